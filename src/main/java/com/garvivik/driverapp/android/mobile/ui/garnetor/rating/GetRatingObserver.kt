/*
 * Turns each UiState into the value posted to viewModel.rating. Loading, empty and failure states
 * pass through unchanged, while a success is rewrapped to hold only the ratingValue of its
 * RatingUiModel.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.rating

import app.ratings.RatingUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

import kotlin.jvm.internal.Lambda

internal class GetRatingObserver(
    val viewModel: RatingViewModel
) : Lambda<Unit>(1), Function1<UiState<*>, Unit> {

    override fun invoke(dataState: UiState<*>) {
        when {
            dataState is LoadingState -> viewModel.rating.setValue(dataState)
            dataState is EmptyState -> viewModel.rating.setValue(dataState)
            dataState is FailureState -> viewModel.rating.setValue(dataState)
            // data must be a non-null RatingUiModel, or the cast throws. A UiState of any other
            // type posts nothing.
            dataState is SuccessState<*> -> viewModel.rating.setValue(
                SuccessState((dataState.data as RatingUiModel).ratingValue)
            )
        }
    }
}
