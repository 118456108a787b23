// Stand-in for com.here.sdk.gestures.PanListener of the HERE SDK (no registry serves it).
package com.here.sdk.gestures

import com.here.sdk.core.Point2D

fun interface PanListener {
    fun onPan(state: GestureState, origin: Point2D, translation: Point2D, velocity: Double)
}
