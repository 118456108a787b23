package com.garvivik.driverapp.android.mobile.data.findmap.data

import com.here.sdk.core.CustomMetadataValue
import map.markers.MapMarkerUiModel

/** The marker's model, kept in a map marker's metadata so that a picked or listed marker can be found again. */
class MapMarkerMetadata(val model: MapMarkerUiModel) : CustomMetadataValue {
    override fun getTag(): String = "MapMarkerMetadata"
}
