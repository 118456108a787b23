/*
 * Applies each equipment list state to SelectEquipmentViewModel. originalSelection becomes the
 * last loaded data, while currentSelection is seeded only when it is still null, so edits survive
 * later reloads; hasChanges is recomputed against the new baseline.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import app.cache.EquipmentListUiState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class ObserveEquipmentListHandler(private val viewModel: SelectEquipmentViewModel) : (UiState<EquipmentListUiState>) -> Unit {
  override fun invoke(equipmentState: UiState<EquipmentListUiState>) {
    when (equipmentState) {
      is LoadingState, is FailureState -> viewModel.equipmentListState.value = equipmentState
      is EmptyState -> {
        // The baseline becomes an empty EquipmentListUiState; currentSelection is left as is.
        viewModel.originalSelection = EquipmentListUiState()
        viewModel.hasChanges.value = viewModel.isSelectionChanged
        viewModel.equipmentListState.value = equipmentState
      }
      is SuccessState -> {
        // Separate copy() calls keep the baseline, the edited selection and the emitted state as
        // distinct objects.
        viewModel.originalSelection = equipmentState.data.copy()
        if (viewModel.currentSelection == null) {
          viewModel.currentSelection = equipmentState.data.copy()
        }
        viewModel.hasChanges.value = viewModel.isSelectionChanged
        viewModel.equipmentListState.value = SuccessState(equipmentState.data.copy())
      }
    }
  }
}
