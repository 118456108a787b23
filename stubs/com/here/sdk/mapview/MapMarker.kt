// Stand-in for com.here.sdk.mapview.MapMarker of the HERE SDK (no registry serves it): a flat marker at
// coordinates, with the app's metadata.
package com.here.sdk.mapview

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Metadata

class MapMarker(var coordinates: GeoCoordinates, val image: MapImage) {
    var metadata: Metadata? = null
}
