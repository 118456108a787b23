/*
 * Sets badgesEnabled from an image load result, treating every non-success state as false, and
 * then calls viewModel.loadData() in every case.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import app.result.ImageLoadState
import app.result.SuccessState

internal class CheckForBadgeFeatureCallback(
    private val viewModel: GarneTorViewModel
) : Function1<ImageLoadState<*>, Unit> {
    override fun invoke(dataState: ImageLoadState<*>) {
        viewModel.badgesEnabled = if (dataState is SuccessState<*>) dataState.data as Boolean else false
        viewModel.loadData()
    }
}
