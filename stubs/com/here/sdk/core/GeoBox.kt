// Stand-in for com.here.sdk.core.GeoBox of the HERE SDK (no registry serves it): the area between two
// corners.
package com.here.sdk.core

class GeoBox(
    @JvmField var southWestCorner: GeoCoordinates,
    @JvmField var northEastCorner: GeoCoordinates,
) {
    override fun toString(): String = "GeoBox($southWestCorner, $northEastCorner)"
}
