package com.garvivik.driverapp.android.mobile.ui.common

/**
 * Private to this file, so no other file can refer to it.
 */
private enum class AnimationType {
    EXPANDING, COLLAPSING
}
