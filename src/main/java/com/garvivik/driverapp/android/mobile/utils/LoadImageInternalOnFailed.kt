/*
 * No-op callback for a failed image load; invoking it does nothing.
 */
package com.garvivik.driverapp.android.mobile.utils

private object LoadImageInternalOnFailed  : () -> Unit {
    override fun invoke() { /* empty */ }
}
