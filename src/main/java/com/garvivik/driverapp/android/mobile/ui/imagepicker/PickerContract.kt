package com.garvivik.driverapp.android.mobile.ui.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The image picker's activity-result contract by kind: 0 asks for one permission (String, result
 * Boolean), 2 takes a photo into the given Uri (result: the camera's result code), 3 starts the
 * given Intent (result: the ActivityResult). Results are handed on as Any, because the picker's
 * callbacks (ImagePickerResultHandler, PermissionResultHandler) switch on their own kind.
 */
class PickerContract(private val kind: Int) : ActivityResultContract<Any, Any>() {
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Any): Intent = when (kind) {
        0 -> permission.createIntent(context, input as String)
        2 -> Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input as Uri)
        else -> input as Intent
    }

    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any>? =
        if (kind == 0) permission.getSynchronousResult(context, input as String)?.let { SynchronousResult(it.value) } else null

    override fun parseResult(resultCode: Int, intent: Intent?): Any = when (kind) {
        0 -> permission.parseResult(resultCode, intent)
        2 -> resultCode
        else -> ActivityResult(resultCode, intent)
    }
}
