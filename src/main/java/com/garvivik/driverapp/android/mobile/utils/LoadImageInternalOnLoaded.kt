/*
 * No-op callback for a finished image load; invoking it does nothing.
 */
package com.garvivik.driverapp.android.mobile.utils

private object LoadImageInternalOnLoaded : () -> Unit {
    override fun invoke() { /* empty */ }
}
