// Stand-in for com.here.sdk.gestures.PinchRotateListener of the HERE SDK (no registry serves it).
package com.here.sdk.gestures

import com.here.sdk.core.Angle
import com.here.sdk.core.Point2D

fun interface PinchRotateListener {
    fun onPinchRotate(state: GestureState, pinchOrigin: Point2D, rotationOrigin: Point2D, twoFingerDistance: Double, rotationChange: Angle)
}
