// Stand-in for com.here.sdk.mapview.MapMarkerCluster of the HERE SDK (no registry serves it): markers
// that the map groups when they come close; the plain stand-in keeps them in the order added.
package com.here.sdk.mapview

class MapMarkerCluster(val imageStyle: ImageStyle) {
    class ImageStyle(val image: MapImage)

    /** Markers of one cluster that a pick found. */
    class Grouping(val markers: List<MapMarker>, val parent: MapMarkerCluster)

    private val held = ArrayList<MapMarker>()

    val markers: List<MapMarker> get() = ArrayList(held)

    fun addMapMarker(marker: MapMarker) {
        if (marker !in held) held.add(marker)
    }

    fun addMapMarkers(markers: List<MapMarker>) = markers.forEach { addMapMarker(it) }

    fun removeMapMarker(marker: MapMarker) {
        held.remove(marker)
    }

    fun removeMapMarkers(markers: List<MapMarker>) {
        held.removeAll(markers.toSet())
    }
}
