package com.garvivik.driverapp.android.mobile.ui.dashboard

import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import dashboard.DashboardBookedServices
import dashboard.DashboardTodoServiceError
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import servicebooking.ServiceBookingState
import shared.library.ServiceUnavailableError
import shared.library.serviceevents.GetServiceEventsError
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum

class ServiceUiModelsStateHandler(private val viewModel: DashboardViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        when (dataState) {
            LoadingState -> {}

            EmptyState -> {
                viewModel.advance()
            }

            is FailureState -> {
                dataState.error.also { serviceUiModelsError ->
                    val canReschedule = serviceUiModelsError is ServiceUnavailableError

                    // A ServiceUnavailableError gives an error item flagged true, and a failed
                    // booking fetch gives one flagged false. Any other error adds no item but
                    // still advances.
                    if (canReschedule) {
                        viewModel.findTodoSection()?.todoItemMap?.addItem(
                            DashboardTodoItemType.SERVICE_ITEM_ERROR,
                            DashboardTodoServiceError(
                                true
                            )
                        )
                    } else if (serviceUiModelsError is GetServiceEventsError.FailedToGetServiceBookings) {
                        viewModel.findTodoSection()?.todoItemMap?.addItem(
                            DashboardTodoItemType.SERVICE_ITEM_ERROR,
                            DashboardTodoServiceError(
                                false
                            )
                        )
                    }
                }
                viewModel.advance()
            }

            is SuccessState<*> -> {
                val serviceUiModels = dataState.data as List<Any>
                // Models of any other type are dropped here. BOOKED bookings are left for the
                // booked services item below.
                serviceUiModels.filter { model ->
                    // show non-booked services in Todo list
                    ((model is ServiceBookingState)
                        && model.dashboardModel.status != ServiceBookingStatusEnum.BOOKED)
                            || model is ServiceNeedListUiModel
                }.forEach {
                    viewModel.findTodoSection()?.todoItemMap?.addItem(
                        DashboardTodoItemType.SERVICE_ITEM, it
                    )
                }
                viewModel.advance()
                // reuse the booked services item already in the list, if any
                val bookedServices =
                    viewModel.todoItems.value?.filterIsInstance<DashboardBookedServices>()?.firstOrNull()
                        ?: DashboardBookedServices().apply { servicesList = null }

                val bookedServicesList = serviceUiModels.filterIsInstance<ServiceBookingState>()
                    .filter { it.dashboardModel.status == ServiceBookingStatusEnum.BOOKED }
                    .toMutableList()
                // The list is replaced even when empty, so an existing booked services item is
                // cleared when nothing is booked.
                bookedServices.servicesList = bookedServicesList
                if (bookedServicesList.isNotEmpty()) {
                    viewModel.indexOfTodoSection()?.let {
                        if (viewModel.todoItems.value?.filterIsInstance<DashboardBookedServices>()
                                ?.isEmpty() == true
                        ) {
                            (viewModel.todoItems.value as? MutableList<Any>)?.add(
                                it + 1,
                                bookedServices
                            )
                        }
                        // This is skipped when nothing is booked or indexOfTodoSection is null.
                        // indexOfFirst yields -1 if the item was not inserted.
                        viewModel.updateProgressIndex(
                            viewModel.todoItems.value?.indexOfFirst { item -> item is DashboardBookedServices }
                        )
                    }
                }
            }
        }
    }
}
