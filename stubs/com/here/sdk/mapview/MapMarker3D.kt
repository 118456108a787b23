// Stand-in for com.here.sdk.mapview.MapMarker3D of the HERE SDK (no registry serves it): a marker drawn
// from an image at a scale (e.g. the user's location).
package com.here.sdk.mapview

import com.here.sdk.core.GeoCoordinates

class MapMarker3D(var coordinates: GeoCoordinates, val image: MapImage, val scale: Double, val unit: RenderSize.Unit)
