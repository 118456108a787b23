// Stand-in for com.here.sdk.gestures.TapListener of the HERE SDK (no registry serves it).
package com.here.sdk.gestures

import com.here.sdk.core.Point2D

fun interface TapListener {
    fun onTap(origin: Point2D)
}
