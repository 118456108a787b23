// Stand-in for com.here.sdk.gestures.Gestures of the HERE SDK (no registry serves it; a map renderer is
// not rebuilt): holds the gesture listeners set on a MapView. The plain stand-in reads no touches; a
// caller (e.g. a test) plays a gesture by calling the listener it reads here.
package com.here.sdk.gestures

class Gestures {
    var tapListener: TapListener? = null
    var doubleTapListener: DoubleTapListener? = null
    var panListener: PanListener? = null
    var pinchRotateListener: PinchRotateListener? = null
}
