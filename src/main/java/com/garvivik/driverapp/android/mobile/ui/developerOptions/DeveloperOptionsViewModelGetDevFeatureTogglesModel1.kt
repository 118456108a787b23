/*
 * Receives each feature-toggle load state as a function-typed callback, publishes it to the view
 * model's LiveData and, on success, caches the toggle map.
 */
package com.garvivik.driverapp.android.mobile.ui.developerOptions

import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.devFeatureToggles2.DevFeatureTogglesModel

/**
 * Forwards every data state to devFeatureTogglesLiveData; feature toggles change only on success.
 */
internal class DeveloperOptionsViewModelGetDevFeatureTogglesModel1(
    private val viewModel: DeveloperOptionsViewModel
) : (UiState<DevFeatureTogglesModel>) -> Unit {
    override operator fun invoke(dataState: UiState<DevFeatureTogglesModel>) {
        // Any other UiState subtype falls to the empty else branch and is dropped.
        when (dataState) {
            is EmptyState,
            is LoadingState,
            is FailureState -> viewModel.devFeatureTogglesLiveData.value = dataState
            is SuccessState -> {
                viewModel.devFeatureTogglesLiveData.value = dataState
                // Copies the map into a new LinkedHashMap that keeps the source's iteration order;
                // the cast assumes success data is a DevFeatureTogglesModel.
                viewModel.featureToggles = LinkedHashMap((dataState.data as DevFeatureTogglesModel).devFeatureTogglesMap)
            }
            else -> {}
        }
    }
}
