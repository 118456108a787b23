// Stand-in for com.here.sdk.gestures.DoubleTapListener of the HERE SDK (no registry serves it).
package com.here.sdk.gestures

import com.here.sdk.core.Point2D

fun interface DoubleTapListener {
    fun onDoubleTap(origin: Point2D)
}
