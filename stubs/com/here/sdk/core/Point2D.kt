// Stand-in for com.here.sdk.core.Point2D of the HERE SDK (no registry serves it): a point on the map
// view, in pixels.
package com.here.sdk.core

class Point2D @JvmOverloads constructor(@JvmField var x: Double = 0.0, @JvmField var y: Double = 0.0) {
    override fun equals(other: Any?): Boolean = other is Point2D && other.x == x && other.y == y
    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()
    override fun toString(): String = "Point2D($x, $y)"
}
