// Stand-in for com.here.sdk.core.engine.SDKNativeEngine of the HERE SDK (no registry serves it; a map
// renderer is not rebuilt): the process-wide engine, holding its options until disposed.
package com.here.sdk.core.engine

import android.content.Context
import com.here.sdk.core.errors.InstantiationErrorCode
import com.here.sdk.core.errors.InstantiationErrorException

class SDKNativeEngine @Throws(InstantiationErrorException::class) constructor(
    val context: Context,
    val options: SDKOptions,
) {
    init {
        if (options.accessKeyId.isBlank() || options.accessKeySecret.isBlank()) {
            throw InstantiationErrorException(InstantiationErrorCode.MISSING_CREDENTIALS)
        }
    }

    var isDisposed = false
        private set

    fun dispose() {
        isDisposed = true
    }

    companion object {
        @Volatile
        private var shared: SDKNativeEngine? = null

        @JvmStatic
        fun getSharedInstance(): SDKNativeEngine? = shared

        @JvmStatic
        fun setSharedInstance(engine: SDKNativeEngine?) {
            shared = engine
        }

        @JvmStatic
        @Throws(InstantiationErrorException::class)
        fun makeSharedInstance(context: Context, options: SDKOptions) {
            shared = SDKNativeEngine(context, options)
        }
    }
}
