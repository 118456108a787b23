// Stand-in for com.here.sdk.mapview.MapViewBase of the HERE SDK (no registry serves it): what every map
// view offers, here picking the markers around a point.
package com.here.sdk.mapview

import com.here.sdk.core.Point2D

interface MapViewBase {
    fun interface PickMapItemsCallback {
        fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?)
    }

    /** Finds the markers within [radius] pixels of [point] and hands them to [callback]. */
    fun pickMapItems(point: Point2D, radius: Double, callback: PickMapItemsCallback)
}
