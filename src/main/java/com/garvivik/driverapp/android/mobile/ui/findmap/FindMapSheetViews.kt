package com.garvivik.driverapp.android.mobile.ui.findmap

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calderio.MultiTypeAdapter
import app.ui.binding.DriveTimeProgressBinding
import app.ui.binding.ProfileBinding
import com.garvivik.driverapp.android.mobile.ui.common.MapStyleView
import androidx.viewbinding.ViewBinding
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.progressView
import com.garvivik.driverapp.android.mobile.ui.findmap.controllers.titleView
import shared.library.map.domain.MapStyleType

/** A row of the map search results: a marker's model. */
typealias BottomSheetViewItem = map.markers.MapMarkerUiModel

/** A charge point's details as the details sheet shows them. */
typealias ChargePointMapMarkerDetails = app.chargepoints.ChargePointDetailsUiModel

// The search sheet's views (layout map_search, bound as ProfileBinding's map search variant).
internal val ProfileBinding.searchProgressBar: ProgressBar get() = graphView as ProgressBar
internal val ProfileBinding.loadingIndicator: ProgressBar get() = searchProgressBar
internal val ProfileBinding.emptyStateContainer: LinearLayout get() = groupView as LinearLayout
internal val ProfileBinding.rvSearchResult: RecyclerView get() = listView as RecyclerView
internal val ProfileBinding.noResultsText: TextView get() = nameText
internal val ProfileBinding.labelText: TextView get() = nameText

/** Replaces the search results the adapter lists. */
internal fun MultiTypeAdapter.setData(items: List<BottomSheetViewItem>) {
    first = items
}

// The map style sheet's two styles, read through the sheet's binding (layout map_style, bound as
// DriveTimeProgressBinding variant 12; its other views are named in controllers/MapStyleSheetViews.kt).
internal val ViewBinding.mapStyleNormal: MapStyleView get() = (this as DriveTimeProgressBinding).progressView as MapStyleView
internal val ViewBinding.mapStyleSatellite: MapStyleView get() = (this as DriveTimeProgressBinding).titleView as MapStyleView

/** The plain map style, under the name the map style observer uses. */
internal val MapStyleType.Companion.NORMAL: MapStyleType get() = MapStyleType.DEFAULT
