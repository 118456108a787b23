// Stand-in for com.here.sdk.mapview.MapMeasure of the HERE SDK (no registry serves it): how close the
// camera is, as a zoom level or as a distance to the target in metres.
package com.here.sdk.mapview

class MapMeasure(@JvmField var kind: Kind, @JvmField var value: Double) {
    enum class Kind { DISTANCE, ZOOM_LEVEL }

    override fun toString(): String = "MapMeasure($kind, $value)"
}
