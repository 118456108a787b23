package com.garvivik.driverapp.android.mobile.ui.selectequipment

import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

internal class TriggerEquipmentListFetchHandler(private val viewModel: SelectEquipmentViewModel) : (DataState<Nothing?>) -> Unit {
  override fun invoke(refreshState: DataState<Nothing?>) {
    // Success ends the fetch's loading state (the list itself comes through the equipment flow).
    when (refreshState) {
      is LoadingState -> viewModel.fetchState.value = refreshState
      is FailureState -> viewModel.fetchState.value = refreshState
      is SuccessState -> viewModel.fetchState.value = refreshState
    }
  }
}
