/*
 * No-op success callback for image loads that use a view placeholder.
 */
package com.garvivik.driverapp.android.mobile.utils

private object LoadImageWithViewPlaceholderOnLoaded  : () -> Unit {
    override fun invoke() {}
}
