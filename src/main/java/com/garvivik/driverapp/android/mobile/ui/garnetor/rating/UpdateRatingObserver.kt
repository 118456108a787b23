/*
 * Posts every DataState it receives, unchanged and unfiltered, to viewModel.ratingEvent.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.rating

import app.result.DataState

import kotlin.jvm.internal.Lambda

internal class UpdateRatingObserver(
    val viewModel: RatingViewModel
) : Lambda<Unit>(1), Function1<DataState<*>, Unit> {

    override fun invoke(dataState: DataState<*>) {
        viewModel.ratingEvent.setValue(dataState)
    }
}
