package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoItemType
import com.garvivik.driverapp.android.mobile.enums.DashboardTodoUIFlags
import dashboard.DashboardDriveTime
import dashboard.DashboardElneVio
import dashboard.DashboardProDriverOverview
import dashboard.DashboardTodo
import dashboard.DashboardTodoInfringementsSuccess
import dashboard.DashboardWelcomeMessage
import app.cache.EquipmentUiModel
import extensions.toCommonFlow
import extensions.collect
import flow.NotificationsFlow
import notifications.LocalNotificationsUseCase
import app.result.*
import shared.library.checklist.usecase.EquipmentCheckUseCase
import shared.library.checklist.usecase.GetDoneChecksUseCase
import shared.library.dashboard.usecase.GetWelcomeMessageUseCase
import shared.library.elnevio.usecase.GetDrivingPerformanceDashboardUseCase
import shared.library.drivetime.usecase.GetDriveTimeUseCase
import shared.library.garnetor.usecases.GetProDriverOverviewUseCase
import shared.library.veldaria.domain.EquipmentType
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.infringements.usecase.GetUnhandledInfringementsListUseCase
import shared.library.profile.usecase.GetProfileDataUseCase
import shared.library.serviceevents.usecases.GetServiceEventsUseCase
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.dashboard.LastUpdated
import app.dashboard.copy
import app.util3.SingleLiveEvent

class DashboardViewModel : ViewModel() {

    /**
     * Refreshed from PreferencesFacade at the start of every loadDashboard; whether either is null
     * decides which counters and flows a load sets up.
     */
    var truck: EquipmentUiModel? = null
    /**
     * Only the first entry of the selected trailer list is kept.
     */
    var trailer: EquipmentUiModel? = null

    /**
     * Evaluated once when the view model is built, like the three flags below, so a later change
     * to FeatureConfiguration is not seen by this instance.
     */
    val caldeRioEnabled: Boolean =
        FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.CHECK_BEFORE_DRIVE)

    val drivingProfileEnabled: Boolean =
        FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.DRIVING_PROFILE)

    val tachoInfringementsEnabled: Boolean =
        FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.TACHO_INFRINGEMENTS)

    val garneTorEnabled: Boolean =
        FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.ECO_DRIVER)

    val todoItems = MutableLiveData<List<Any?>>()

    val profileData = MutableLiveData<app.profile.dto.ProfileDataUiModel?>(null)
    val serviceEvents = SingleLiveEvent<com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper?>()
    val checksBeforeDrive = SingleLiveEvent<List<Any?>?>()
    val doneChecks = SingleLiveEvent<List<Any?>?>()
    val proDriverOverview: MutableLiveData<UiState<*>?> = MutableLiveData<UiState<*>?>()
    val localNotifications: MutableLiveData<List<notification.LocalNotification>?> = MutableLiveData<List<notification.LocalNotification>?>()
    val lastUpdated: MutableLiveData<String?> = MutableLiveData<String?>(null)
    /**
     * Holds the list position of the section that changed last; a null index is never written
     * here.
     */
    val progressIndex = MutableLiveData<Int?>()

    // Sections counted by onItemLoaded
    var expectedCount = 0

    // Todo steps counted by advanceProgress
    var expectedProgress = 0

    // Steps that have to finish before advanceProgress is called
    var totalSteps = 0
    /**
     * Counts onItemLoaded calls since the last load; it is compared by equality, so the clearing
     * of the check events happens once per load.
     */
    var loadedCount = 0
    var progressCount = 0
    /**
     * Counts advance calls made for the steps in totalSteps.
     */
    var finishedSteps = 0

    var unhandledInfringements: MutableList<SelectableInfringementUiModel> =
        mutableListOf<SelectableInfringementUiModel>()

    var threshold: Float = 0f

    init {
        // Clears the pending dashboard refresh flag, because this instance starts a full load
        // right away.
        AppStore.componentRefreshState = AppStore.componentRefreshState.copy(isDashboardRefreshNeeded = false)

        val localNotificationsUseCase = LocalNotificationsUseCase(1)
        // Every notification emission hands the dashboard's notifications to the fragment (its whispers).
        NotificationsFlow(localNotificationsUseCase.repository.notifications)
            .toCommonFlow(localNotificationsUseCase.dispatcher)
            .collect(null) { LocalNotificationsHandler(this)(it as List<notification.LocalNotification>) }
        // Loaded once the collector is started: the service events publish their notifications once, to the collectors there.
        loadDashboard()
    }

    fun loadDashboard() {
        truck = PreferencesFacade.getSelectedTruck()
        trailer = PreferencesFacade.getSelectedTrailerList().firstOrNull()

        val todos: MutableList<Any?> = ArrayList()
        // Greeting without a name, so the separating comma is dropped
        val greeting = DriverApplication.context.getString(R.string.Dashboard_Hello, "").replace(",", "")
        todos.add(
            DashboardWelcomeMessage(
                null, greeting, LoadingState,
                null, 0
            )
        )

        val todo = DashboardTodo()
        if (truck == null && trailer == null) {
            todo.state.add(DashboardTodoUIFlags.NO_EQUIPMENT_SELECTED)
        }
        todo.state.add(DashboardTodoUIFlags.PROGRESS)
        todos.add(todo)

        if (drivingProfileEnabled) {
            todos.add(
                DashboardElneVio(
                    DriverApplication.context.getString(R.string.Performance_MyDrivingPerformance, *emptyArray<Any>()),
                    LoadingState,
                    false, null, 0, null, null, null
                )
            )
        }

        if (garneTorEnabled) {
            todos.add(DashboardProDriverOverview(LoadingState, null))
        }

        if (FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.DRIVING_TIME)) {
            todos.add(
                DashboardDriveTime(
                    LoadingState,
                    null
                )
            )
        }

        todoItems.value = todos

        loadedCount = 0
        expectedCount = 0

        // One is added for each section expected to report through onItemLoaded; the welcome
        // message is never counted. Example: driving time and driving profile on, a truck
        // selected, eco driver off gives 3.
        if (FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.DRIVING_TIME)) {
            expectedCount++
        }

        if (drivingProfileEnabled) {
            expectedCount++
        }

        // The todo section counts as a section only when it has progress steps, since only then
        // does it report itself loaded.
        if (truck != null || trailer != null || tachoInfringementsEnabled) {
            expectedCount++
        }

        if (garneTorEnabled) {
            expectedCount++
        }

        // With nothing to wait for, the two check events are cleared at once, as onItemLoaded
        // would do after the last section.
        if (expectedCount == 0) {
            checksBeforeDrive.value = null
            doneChecks.value = null
        }

        progressCount = 0
        expectedProgress = 0
        finishedSteps = 0
        totalSteps = 0

        // Selected equipment adds one step that goes through advance rather than straight to
        // advanceProgress, hence a totalSteps of 1.
        if (truck != null || trailer != null) {
            expectedProgress = 1
            totalSteps = 1
        }

        // Example: truck and trailer selected with checks enabled gives 1 + 1 + 1 + 1 = 4, and
        // tacho infringements would make it 5.
        if (caldeRioEnabled) {
            if (truck != null) {
                expectedProgress++
            }

            if (trailer != null) {
                expectedProgress++
            }

            if (truck != null || trailer != null) {
                expectedProgress++
            }
        }

        if (tachoInfringementsEnabled) {
            expectedProgress++
        }

        if (expectedProgress == 0) {
            findTodoSection()?.state?.remove(DashboardTodoUIFlags.PROGRESS)
            updateEmptyState()
            updateProgressIndex(indexOfTodoSection())
        }

        GetWelcomeMessageUseCase().fetch()
            .collect(viewModelScope) { welcomeMessage ->
                WelcomeMessageStateHandler(this@DashboardViewModel)(welcomeMessage as DataState<*>)
                // The welcome message is not in expectedCount, so its result only moves
                // progressIndex.
                updateProgressIndex(todoItems.value?.indexOfFirst { it is DashboardWelcomeMessage })
            }
        loadDriveTime()

        if (tachoInfringementsEnabled) {
            GetUnhandledInfringementsListUseCase().execute()
                .collect(viewModelScope) { infringements ->
                    NumberOfUnhandledInfringementsStateHandler(this@DashboardViewModel)(infringements as UiState<*>)
                }
        }

        if (drivingProfileEnabled) {
            GetDrivingPerformanceDashboardUseCase().execute()
                .collect(viewModelScope) { evaluation ->
                    ElneVioStateHandler(this@DashboardViewModel)(evaluation)
                }
        }

        if (truck != null || trailer != null) {
            // Collected with null instead of viewModelScope, unlike the other loads here.
            GetServiceEventsUseCase().execute()
                .collect(null) { events ->
                    ServiceUiModelsStateHandler(this@DashboardViewModel)(events as UiState<*>)
                }
        }

        if (truck != null && caldeRioEnabled) {
            val equipmentType: EquipmentType = EquipmentType.TRUCK
            EquipmentCheckUseCase()
                .execute(equipmentType)
                .collect(viewModelScope) { CaldeRioStateHandler(this@DashboardViewModel, equipmentType)(it as UiState<*>) }
        }

        if (trailer != null && caldeRioEnabled) {
            val equipmentType: EquipmentType = EquipmentType.TRAILER
            EquipmentCheckUseCase().execute(equipmentType)
                .collect(viewModelScope) { CaldeRioStateHandler(this@DashboardViewModel, equipmentType)(it as UiState<*>) }
        }

        // One done-checks load serves truck and trailer together, matching the single extra step
        // counted for them above.
        if ((trailer != null || truck != null) && caldeRioEnabled) {
            GetDoneChecksUseCase().execute()
                .collect(viewModelScope) { DoneChecksStateHandler(this@DashboardViewModel)(it as UiState<*>) }
        }

        if (garneTorEnabled) {
            val dashboardProDriverOverview = todoItems.value
                ?.filterIsInstance<DashboardProDriverOverview>()?.firstOrNull()
            val index = todoItems.value?.indexOfFirst { it == dashboardProDriverOverview }

            if (dashboardProDriverOverview != null) {
                GetProDriverOverviewUseCase().fetchProDriverOverview()
                    .collect(viewModelScope) { overview ->
                        ProDriverOverviewStateHandler(dashboardProDriverOverview, this@DashboardViewModel, index)(overview as UiState<*>)
                    }
            }
        }

        // Stamped when the loads are started, not when their results arrive.
        lastUpdated.value = LastUpdated.fromEpochMillis(System.currentTimeMillis()).lastUpdatedTime
    }

    fun loadDriveTime() {
        // Re-reads the flag instead of using a field, so each call follows the current
        // configuration.
        if (!FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.DRIVING_TIME)) return

        val dashboardDriveTime: DashboardDriveTime? =
            todoItems.value?.filterIsInstance<DashboardDriveTime>()?.firstOrNull()

        val index = todoItems.value?.indexOfFirst { it == dashboardDriveTime }

        val getDriveTimeUseCase = GetDriveTimeUseCase()
        dashboardDriveTime?.let { driveTimeItem ->
            getDriveTimeUseCase.execute()
                .collect(viewModelScope) { driveTime ->
                    DriveTimePermissionStateHandler(driveTimeItem, this@DashboardViewModel, index)(driveTime)
                }
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun loadProfile() {
        // Not started by loadDashboard; results go only through ProfileStateHandler.
        GetProfileDataUseCase().execute()
            .collect(viewModelScope) { profile ->
                ProfileStateHandler(this@DashboardViewModel)(profile as UiState<*>)
            }
    }

    fun onInfringementSigned(infringementId: String) {
        unhandledInfringements.removeIf { it?.id == infringementId }

        if (unhandledInfringements.isEmpty()) {
            // Items are keyed by the enum ordinal, so dropping the key removes the whole
            // infringements group.
            findTodoSection()?.todoItemMap?.items?.remove(DashboardTodoItemType.INFRINGEMENTS_ITEM.ordinal)
        } else {
            // The first value under the infringements key is cast to
            // DashboardTodoInfringementsSuccess and its count set to what remains, e.g. 3
            // unhandled with one signed leaves 2.
            val success: DashboardTodoInfringementsSuccess =
                findTodoSection()?.todoItemMap?.items
                    ?.filterKeys { it == DashboardTodoItemType.INFRINGEMENTS_ITEM.ordinal }
                    ?.values?.flatten()?.firstOrNull() as DashboardTodoInfringementsSuccess
            success.unhandledInfringementsNumber = unhandledInfringements.size
        }

        updateProgressIndex(indexOfTodoSection())
    }

    fun findTodoSection(): DashboardTodo? {
        return todoItems.value?.filterIsInstance<DashboardTodo>()?.firstOrNull()
    }

    fun indexOfTodoSection(): Int? {
        return todoItems.value?.indexOfFirst { it is DashboardTodo }
    }

    fun updateEmptyState() {
        // All groups are flattened; EMPTY is set only when no group holds an item, including a map
        // with no keys. A null section or map falls to the else branch, where removal does
        // nothing.
        if (findTodoSection()?.todoItemMap?.items?.toSortedMap()
                ?.values?.flatten()?.isEmpty() == true
        ) {
            findTodoSection()?.state?.add(DashboardTodoUIFlags.EMPTY)
        } else {
            findTodoSection()?.state?.remove(DashboardTodoUIFlags.EMPTY)
        }
    }

    /**
     * Locks the instance, the same monitor as advanceProgress and the companion advance, so
     * concurrent reports cannot skip the equality check.
     */
    @Synchronized
    fun onItemLoaded(index: Int?) {
        updateProgressIndex(index)
        loadedCount++
        if (loadedCount == expectedCount) {
            // Equality rather than a range check means this fires once; reports beyond
            // expectedCount change nothing.
            checksBeforeDrive.value = null
            doneChecks.value = null
        }
    }

    fun updateProgressIndex(index: Int?) {
        // A null index, from a missing list or section, is ignored. LiveData requires this setter
        // to run on the main thread.
        index?.let {
            progressIndex.value = it
        }
    }

    @Synchronized
    fun advanceProgress() {
        updateProgressIndex(indexOfTodoSection())
        progressCount++
        if (progressCount == expectedProgress) {
            findTodoSection()?.state?.remove(DashboardTodoUIFlags.PROGRESS)
            updateEmptyState()
            onItemLoaded(indexOfTodoSection())
        }
    }

    fun advance() = advance(this)

    companion object {
        fun advance(vm: DashboardViewModel) {
            // Same monitor as the synchronized members, so the advanceProgress call inside
            // re-enters the lock instead of blocking.
            synchronized(vm) {
                vm.finishedSteps++

                if (vm.finishedSteps == vm.totalSteps) {
                    // With totalSteps 1 the first call triggers advanceProgress; later calls, or
                    // any call when totalSteps is 0, refresh empty state and index only once
                    // progressCount has reached expectedProgress.
                    vm.advanceProgress()
                } else if (vm.progressCount == vm.expectedProgress) {
                    vm.updateEmptyState()
                    vm.updateProgressIndex(vm.indexOfTodoSection())
                }
            }
        }
    }
}
