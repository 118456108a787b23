package com.garvivik.driverapp.android.mobile.ui.dashboard

import androidx.lifecycle.viewModelScope
import com.garvivik.driverapp.android.mobile.enums.GradeInfo
import dashboard.DashboardElneVio
import dashboard.DashboardWelcomeMessage
import app.elnevio.model.DrivingPerformanceDashboardUiModel
import kotlinx.coroutines.launch
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.ServiceUnavailableError
import tripinformation.TripInformationUiModel
import tripinformation.TripStat

class ElneVioStateHandler(private val viewModel: DashboardViewModel) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        val welcomeMsgIndex = viewModel.todoItems.value?.indexOfFirst {
            it is DashboardWelcomeMessage
        }
        val elneVioIndex = viewModel.todoItems.value?.indexOfFirst {
            it is DashboardElneVio
        }
        when (dataState) {
            LoadingState -> {
                viewModel.todoItems.value?.filterIsInstance<DashboardElneVio>()
                    ?.firstOrNull()
                    ?.let {
                        // Only a change into loading is reported, so repeated LoadingState
                        // emissions do not trigger more progress updates.
                        if (it.dataState !is LoadingState) {
                            it.dataState = LoadingState
                            viewModel.updateProgressIndex(elneVioIndex)
                        }
                    }
                viewModel.todoItems.value?.filterIsInstance<DashboardWelcomeMessage>()
                    ?.firstOrNull()
                    ?.let {
                        if (it.dataState !is LoadingState) {
                            it.dataState = LoadingState
                            viewModel.updateProgressIndex(welcomeMsgIndex)
                        }
                    }
            }

            EmptyState -> {
                viewModel.todoItems.value?.filterIsInstance<DashboardElneVio>()
                    ?.firstOrNull()
                    ?.let {
                        it.dataState = EmptyState
                        viewModel.onItemLoaded(elneVioIndex)
                    }
                viewModel.todoItems.value?.filterIsInstance<DashboardWelcomeMessage>()
                    ?.firstOrNull()
                    ?.let {
                        it.dataState = EmptyState
                        viewModel.updateProgressIndex(welcomeMsgIndex)
                    }
            }

            is FailureState -> {
                viewModel.todoItems.value?.filterIsInstance<DashboardElneVio>()
                    ?.firstOrNull()
                    ?.let {
                        // The incoming error is replaced by a generic one with an empty message.
                        // Only a ServiceUnavailableError survives, as the serviceUnavailable flag,
                        // which this handler sets to true but never clears.
                        it.dataState = FailureState(
                            GenericError(
                                errorType = AppErrorType.GENERIC_ERROR,
                                errorMessage = ""
                            )
                        )
                        if (dataState.error is ServiceUnavailableError) {
                            it.serviceUnavailable = true
                        }
                        viewModel.onItemLoaded(elneVioIndex)
                    }
                viewModel.todoItems.value?.filterIsInstance<DashboardWelcomeMessage>()
                    ?.firstOrNull()
                    ?.let {
                        it.dataState = FailureState(
                            GenericError(
                                errorType = AppErrorType.GENERIC_ERROR,
                                errorMessage = ""
                            )
                        )
                        viewModel.updateProgressIndex(welcomeMsgIndex)
                    }
            }

            is SuccessState<*> -> {
                viewModel.todoItems.value?.filterIsInstance<DashboardElneVio>()
                    ?.firstOrNull()
                    ?.let {
                        viewModel.viewModelScope.launch {
                            // This is set first as the default outcome; the grade checks below may
                            // overwrite it with EmptyState or a failure.
                            it.dataState = SuccessState(Unit)
                            val drivingPerformanceUiModel =
                                dataState.data as DrivingPerformanceDashboardUiModel
                            var gradeType: GradeInfo? = null
                            // An empty grade name means no grade: the item shows empty and loses
                            // any earlier grade.
                            if (drivingPerformanceUiModel.grade.gradeName.isEmpty()) {
                                it.dataState = EmptyState
                                it.overallGradeInfo = null
                            } else {
                                try {
                                    // The name is uppercased before the enum lookup, so any casing
                                    // of a constant's name resolves to it. A name matching no
                                    // constant throws; that is turned into a failure with
                                    // serviceUnavailable set, and gradeType stays null.
                                    gradeType =
                                        GradeInfo.valueOf(drivingPerformanceUiModel.grade.gradeName.uppercase())
                                } catch (e: IllegalArgumentException) {
                                    it.dataState = FailureState(
                                        GenericError(
                                            errorType = AppErrorType.GENERIC_ERROR,
                                            errorMessage = ""
                                        )
                                    )
                                    it.serviceUnavailable = true
                                }
                                // Reached on both the parsed and the failed path, so a failed
                                // lookup stores null here.
                                it.overallGradeInfo = gradeType
                            }
                            // These fields are written whatever the grade outcome, including the
                            // empty and failed cases.
                            it.apply {
                                lastGradeDate = drivingPerformanceUiModel.date
                                lastGradeDayOfWeek = drivingPerformanceUiModel.dayOfTheWeek
                                // Progress is a fraction scaled to a whole percentage and
                                // truncated, so 0.756 gives 75.
                                gradeProgress =
                                    (drivingPerformanceUiModel.grade.progress * 100).toInt()
                                // Only DrivingDataItemUiModel entries are kept, and of those only
                                // the first three in list order become TripStat rows.
                                tripInformationList = TripInformationUiModel(
                                    tripInformationList = drivingPerformanceUiModel
                                        .tripInformationList.filterIsInstance<app.elnevio.model.DrivingDataItemUiModel>()
                                        .map { tripInfo ->
                                            TripStat(
                                                parameterName = tripInfo.parameterName,
                                                unit = tripInfo.unit,
                                                value = tripInfo.value
                                            )
                                        }.take(3).toMutableList()
                                )
                            }
                        }
                        // Called from the let block right after launch, not from inside the
                        // coroutine.
                        viewModel.onItemLoaded(elneVioIndex)
                    }
                viewModel.todoItems.value?.filterIsInstance<DashboardWelcomeMessage>()
                    ?.firstOrNull()
                    ?.let {
                        // Same grade handling as the performance item, but it runs directly rather
                        // than in a coroutine. A bad grade name sets no serviceUnavailable flag,
                        // and only gradeProgress is copied besides the grade.
                        it.dataState = SuccessState(Unit)
                        val drivingPerformanceUiModel =
                            dataState.data as DrivingPerformanceDashboardUiModel

                        var gradeType: GradeInfo? = null
                        if (drivingPerformanceUiModel.grade.gradeName.isEmpty()) {
                            it.dataState = EmptyState
                            it.overallGradeInfo = null
                        } else {
                            try {
                                gradeType =
                                    GradeInfo.valueOf(drivingPerformanceUiModel.grade.gradeName.uppercase())
                            } catch (e: IllegalArgumentException) {
                                it.dataState = FailureState(
                                    GenericError(
                                        errorType = AppErrorType.GENERIC_ERROR,
                                        errorMessage = ""
                                    )
                                )
                            }
                            it.overallGradeInfo = gradeType
                        }
                        it.apply {
                            gradeProgress =
                                (drivingPerformanceUiModel.grade.progress * 100).toInt()
                        }
                        // The welcome item reports through updateProgressIndex in every state,
                        // never through onItemLoaded.
                        viewModel.updateProgressIndex(welcomeMsgIndex)
                    }
            }
        }
    }
}
