package com.garvivik.driverapp.android.mobile.ui.dashboard

import checklist.model.EquipmentNameValue
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import dashboard.DashboardTodoCaldeRioError
import dashboard.DashboardTodoCaldeRioSuccess
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.veldaria.domain.EquipmentType

class CaldeRioStateHandler(
    private val viewModel: DashboardViewModel,
    private val equipmentType: EquipmentType
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            LoadingState -> {}

            EmptyState -> {
                viewModel.advanceProgress()
            }

            is FailureState -> {
                // If findTodoSection returns null, the error item is dropped but progress still
                // advances.
                viewModel.findTodoSection()?.todoItemMap?.addItem(
                    DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_ERROR,
                    DashboardTodoCaldeRioError(),
                )
                viewModel.advanceProgress()
            }

            is SuccessState<*> -> {
                val dayCheckName = dataState.data as EquipmentNameValue
                // The name is passed with a leading space, so the format placeholder receives " "
                // plus the name; a name X fills in as " X".
                val dayCheckText =
                    DriverApplication.instance.getString(
                        R.string.Check_PerformCheck,
                        " ${dayCheckName.name}"
                    )
                // TRAILER gets its own item type. Every other equipment type shares the main
                // equipment key.
                viewModel.findTodoSection()?.todoItemMap?.addItem(
                    if (equipmentType == EquipmentType.TRAILER) DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_TRAILER
                    else DashboardTodoItemType.CHECK_BEFORE_DRIVE_ITEM_MAIN_EQUIPMENT,
                    DashboardTodoCaldeRioSuccess(
                        dayCheckText,
                        equipmentType
                    )
                )
                viewModel.advanceProgress()
            }
        }
    }
}
