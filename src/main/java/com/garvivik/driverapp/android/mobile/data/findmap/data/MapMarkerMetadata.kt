package com.garvivik.driverapp.android.mobile.data.findmap.data

/** The marker's model, kept in a map marker's metadata (the first commit's MarkerMetadata). */
typealias MapMarkerMetadata = app.marker.MarkerMetadata
