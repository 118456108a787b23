/*
 * Maps workshop-list UI states into the view model's workshops state. Loading, empty and failure
 * states are passed through unchanged. A success list is wrapped into WorkshopModel items, and the
 * item whose id matches the stored workshopWrapper is marked selected and expanded before the list
 * is published. Any other UiState subtype leaves workshops untouched.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper
import dealer.workshop.WorkshopListUiModel
import dealer.workshop.WorkshopUiModel
import workshop.WorkshopModel

class WorkshopListStateHandler(
    private val viewModel: FindWorkshopViewModel
) : Function1<UiState<WorkshopListUiModel>, Unit> {
    override fun invoke(dataState: UiState<WorkshopListUiModel>) {
        if (dataState is LoadingState) {
            viewModel.workshops.setValue(dataState)
        } else if (dataState is EmptyState) {
            viewModel.workshops.setValue(dataState)
        } else if (dataState is FailureState) {
            viewModel.workshops.setValue(dataState)
        } else if (dataState is SuccessState) {
            val result = dataState.data.workshops.map { workshopModel ->
                WorkshopModel(workshopModel as WorkshopUiModel)
            }
            // With no stored wrapper or no matching id, nothing is marked and selectedWorkshop
            // keeps its previous value.
            val workshopWrapper: WorkshopWrapper? = viewModel.workshopWrapper
            if (workshopWrapper != null) {
                val selectedWorkshop =
                    result.firstOrNull { model -> model.workshopUiModel.id == workshopWrapper.id }
                selectedWorkshop?.let { workshopModel ->
                    workshopModel.isSelected = true
                    viewModel.selectedWorkshop = workshopModel
                    workshopModel.isExpanded = true
                }
            }
            // Published after the flags are set, so the first emission already carries the
            // selected, expanded item.
            viewModel.workshops.setValue(SuccessState(result))
        }
    }
}
