/*
 * Turns a map-style load result into the view model's style, writing the same value to both the
 * observable and the plain field so they stay in step.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import app.result.ImageLoadState
import app.result.SuccessState
import shared.library.map.domain.MapStyleType

internal class MapStyleTypeHandler(
    private val viewModel: FindMapViewModel
) : (ImageLoadState<MapStyleType>) -> Unit {
    override fun invoke(dataState: ImageLoadState<MapStyleType>) {

        (dataState as? SuccessState<MapStyleType>)?.let {
            val mapStyleTypeData = it.data
            viewModel.mapStyleLiveData.value = mapStyleTypeData
            viewModel.mapStyle = mapStyleTypeData
        } ?: run {
            viewModel.mapStyleLiveData.value = MapStyleType.DEFAULT
            viewModel.mapStyle = MapStyleType.DEFAULT
        }
    }
}
