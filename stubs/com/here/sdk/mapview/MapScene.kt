// Stand-in for com.here.sdk.mapview.MapScene of the HERE SDK (no registry serves it; a map renderer is not
// rebuilt): holds the scheme and the markers and clusters the code puts on the map, readable as they are.
package com.here.sdk.mapview

class MapScene internal constructor() {
    fun interface LoadSceneCallback {
        fun onLoadScene(mapError: MapError?)
    }

    var scheme: MapScheme? = null
        private set

    private val heldMarkers = ArrayList<MapMarker>()
    private val heldMarkers3d = ArrayList<MapMarker3D>()
    private val heldClusters = ArrayList<MapMarkerCluster>()

    val markers: List<MapMarker> get() = ArrayList(heldMarkers)
    val markers3d: List<MapMarker3D> get() = ArrayList(heldMarkers3d)
    val clusters: List<MapMarkerCluster> get() = ArrayList(heldClusters)

    /** Sets the scheme; the plain renderer has nothing to load, so [callback] hears no error. */
    fun loadScene(scheme: MapScheme, callback: LoadSceneCallback?) {
        this.scheme = scheme
        callback?.onLoadScene(null)
    }

    fun addMapMarker(marker: MapMarker) {
        if (marker !in heldMarkers) heldMarkers.add(marker)
    }

    fun addMapMarkers(markers: List<MapMarker>) = markers.forEach { addMapMarker(it) }

    fun removeMapMarker(marker: MapMarker) {
        heldMarkers.remove(marker)
    }

    fun removeMapMarkers(markers: List<MapMarker>) {
        heldMarkers.removeAll(markers.toSet())
    }

    fun addMapMarker3d(marker: MapMarker3D) {
        if (marker !in heldMarkers3d) heldMarkers3d.add(marker)
    }

    fun removeMapMarker3d(marker: MapMarker3D) {
        heldMarkers3d.remove(marker)
    }

    fun addMapMarkerCluster(cluster: MapMarkerCluster) {
        if (cluster !in heldClusters) heldClusters.add(cluster)
    }

    fun removeMapMarkerCluster(cluster: MapMarkerCluster) {
        heldClusters.remove(cluster)
    }
}
