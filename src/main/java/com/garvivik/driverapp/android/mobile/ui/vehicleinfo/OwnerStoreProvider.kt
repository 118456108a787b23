/*
 * Invokes the wrapped source on every call and casts its result to ViewModelStoreOwner, failing if
 * the result is anything else.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val owner: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return owner.invoke() as ViewModelStoreOwner
    }
}
