// Stand-in for com.here.sdk.core.Angle of the HERE SDK (no registry serves it): an angle, e.g. of a
// pinch-rotate gesture.
package com.here.sdk.core

class Angle private constructor(val degrees: Double) {
    companion object {
        @JvmStatic
        fun fromDegrees(degrees: Double): Angle = Angle(degrees)
    }
}
