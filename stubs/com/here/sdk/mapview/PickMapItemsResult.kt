// Stand-in for com.here.sdk.mapview.PickMapItemsResult of the HERE SDK (no registry serves it): the
// markers found around a picked point, those of clusters grouped by cluster.
package com.here.sdk.mapview

class PickMapItemsResult(
    val markers: List<MapMarker>,
    val clusteredMarkers: List<MapMarkerCluster.Grouping>,
)
