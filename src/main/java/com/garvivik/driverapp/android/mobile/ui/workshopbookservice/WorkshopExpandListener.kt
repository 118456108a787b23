/*
 * Toggles the expanded flag of one workshop in the view model's current list, then publishes that
 * workshop's id to toggledWorkshopId. It does nothing if the clicked workshop has no id, if the
 * list state is not a success, or if no item in the list has that id.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import android.view.View
import app.result.SuccessState
import app.result.UiState
import workshop.WorkshopModel

class WorkshopExpandListener(
    private val workshop: WorkshopModel,
    private val fragment: FindWorkshopAdapter
) : Function2<View, Boolean, Unit> {
    override fun invoke(view: View, value: Boolean) {
        val isExpanded = value as Boolean
        val workshopId = workshop.workshopUiModel.id ?: return
        val viewModel = (fragment.listener as FindWorkshopFragment).viewModel
        val state = viewModel.workshops.getValue() as UiState<*>?
        if (state is SuccessState<*>) {
            val workshops = state.data as Iterable<WorkshopModel>
            val target = workshops.firstOrNull { it.workshopUiModel.id == workshopId } ?: return
            // The model inside the current list is changed in place, and the id set afterward
            // tells observers which item changed.
            target.isExpanded = !target.isExpanded
            viewModel.toggledWorkshopId.setValue(workshopId)
        }
    }
}
