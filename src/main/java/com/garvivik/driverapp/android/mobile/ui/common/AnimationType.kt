package com.garvivik.driverapp.android.mobile.ui.common

/**
 * The direction of an ExpandableCardView's animation.
 */
internal enum class AnimationType {
    EXPANDING, COLLAPSING
}
