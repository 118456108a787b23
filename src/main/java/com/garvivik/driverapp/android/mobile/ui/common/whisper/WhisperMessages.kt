package com.garvivik.driverapp.android.mobile.ui.common.whisper

import android.content.Context
import android.view.View

/** The simple whisper (title and message) in the named-argument forms the lesson dialogs call. */
object WhisperMessages {
    fun showSimple(type: WhisperType, context: Context, containerView: View, title: String, text: String) =
        WhisperManager.showSimple(type, context, containerView, title, text)

    fun showSimpleWhisper(type: WhisperType, context: Context, rootView: View, title: String, message: String) =
        WhisperManager.showSimple(type, context, rootView, title, message)
}
