/*
 * No-op failure callback for image loads that use a view placeholder.
 */
package com.garvivik.driverapp.android.mobile.utils

private object LoadImageWithViewPlaceholderOnFailed : () -> Unit {
    override fun invoke() {}
}
