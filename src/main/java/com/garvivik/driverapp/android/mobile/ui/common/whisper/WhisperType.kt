/*
 * Lists the four kinds of whisper: info, success, warning, error.
 */
package com.garvivik.driverapp.android.mobile.ui.common.whisper

enum class WhisperType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
