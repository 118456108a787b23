/*
 * Hosts the app's navigation graph behind a custom bottom bar and turns state and one-shot events
 * from several view models into dialogs, whispers, badge changes and navigation. onCreate must run
 * first. It assigns navController, which the back, up and destination handlers read. It also
 * creates the shared HERE engine, which onDestroy disposes. onSaveInstanceState stores the process
 * id that onCreate compares to detect a restore in a new process. Back and up presses go through
 * showBackAlert, which asks before leaving screens with pending input. The handleHeaterStartError
 * and handleHeaterStopError methods map RHStartStopError cases to a log text and a popup text.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import app.alert.BackAlertData
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarMenuView
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.core.errors.InstantiationErrorException
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckFragment
import com.garvivik.driverapp.android.mobile.ui.common.CustomBottomNavigationView
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport.IxdaViaFragment
import com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport.EditDefectFragment
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.CreateDepartureSchedulingFragment
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.EditDepartureSchedulingFragment
import com.garvivik.driverapp.android.mobile.ui.infringements.InfringementsFragment
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileSettingsViewModel
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorViewModel
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TortaDorTimersViewModel
import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment
import com.garvivik.driverapp.android.mobile.ui.servicebooking.BookServiceViewModel
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.VehicleInfoFragment
import app.common.util.CommonUtils
import app.common.util.CommonUtils as CommonUtilsJava
import app.dialog.MessageDialog
import infringement2.InfringementsViewModel
import app.events.EventBuffer
import events.EventObserver
import com.google.android.material.internal.TextScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import app.logging2.AppLogger
import livedata.observeEvent
import livedata.observeLatest
import push.PushTokenProvider
import app.pushnotifications.RHPushNotificationPayload
import shared.library.AppError
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.tortador.RHStartStopError
import shared.library.tortador.startstop.datasource.RHStartStopRepository
import app.dashboard.AppStore
import app.util3.ResourceStrings
import android.app.Activity
import app.result.ResultState
import app.result.UiState
import app.survey.SurveyPromptUiModel
import app.pushnotifications.RHPushNotificationResponse

/**
 * Registers itself as the destination listener in onCreate; onDestroy removes it from
 * EventBuffer.events.
 */
class MainActivity : BaseActivity(), NavController.OnDestinationChangedListener, EventObserver {
    companion object {
        const val DEFAULT_FLAG = 0

        /** The Activity's own back handling, for the back alert's leave button. */
        fun callSuperOnBackPressed(activity: MainActivity) {
            activity.superOnBackPressed()
        }

        /**
         * Reports a GENERIC_ERROR whose message and log text are both the "something went wrong"
         * string, with "retry later" as the popup line, through the private CommonUtils object
         * below.
         */
        fun showGenericErrorDialog(activity: MainActivity) {
            CommonUtils.reportAndShowActivityError(
                activity = activity,
                error = GenericError(
                    AppErrorType.GENERIC_ERROR,
                    ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                ),
                logMessage = ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                popupMessage = ResourceStrings.getString(R.string.ErrorMsgs_RetryLater)
            )
        }

        /**
         * Builds a new instance on every call, so showBackAlert can overwrite the title or
         * description for one screen without affecting other callers.
         */
        fun buildExitDialogData(): BackAlertData {
            return BackAlertData(
                ResourceStrings.getString(R.string.General_DoYouWantToExit),
                ResourceStrings.getString(R.string.General_YouHaveUnsavedChanges),
                ResourceStrings.getString(R.string.General_Stay),
                ResourceStrings.getString(R.string.General_Leave),
                )
        }
    }

    /**
     * Assigned in onCreate from the NavHostFragment; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Created hidden in onCreate on the dashboard_graph item; stays null when bottomNavigation is
     * null.
     */
    private var dashboardBadge: BadgeDrawable? = null
    private var items: List<Any>? = null

    /**
     * Activity-scoped through viewModels(), so it outlives configuration changes but not the
     * process restart that onCreate can force.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    private val tortaDorViewModel: TortaDorViewModel by viewModels()
    private val profileSettingsViewModel: ProfileSettingsViewModel by viewModels()
    private val timersViewModel: TortaDorTimersViewModel by viewModels()
    private val driverDataViewModel: InfringementsViewModel by viewModels()
    private val serviceBookingViewModel: BookServiceViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts; a denied permission ends the flow without registering for push.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                registerDeviceForPush()
            }
        }

    /**
     * Destinations on which the bottom bar is visible and on which onSupportNavigateUp declines to
     * navigate up.
     */
    internal val dashboardDestinationIds = setOf(
        R.id.navigation_dashboard,
        R.id.navigation_vehicle_info,
        R.id.navigation_find_map,
        R.id.navigation_find_workshops,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Restored in a new process: restart the app from its launch activity
        if (savedInstanceState != null) {
            // Defaults to -1 when the key is absent. For example, a saved 1234 against a current
            // 5678 means the saved state comes from another process, so the app is relaunched from
            // its launch intent with a cleared task before any setup below runs.
            val oldPid = savedInstanceState.getInt("my_pid", -1)
            val currentPid = Process.myPid()
            if (oldPid != currentPid) {
                val i = baseContext.packageManager
                    .getLaunchIntentForPackage(baseContext.packageName)
                i?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                // killProcess and exitProcess(0) end this process, so nothing below runs against
                // the stale saved state.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }

        // Registration happens only when the push feature is enabled. From Android 13 (TIRAMISU),
        // POST_NOTIFICATIONS is a runtime permission, so registration waits for the grant; older
        // versions register straight away.
        if (FeatureConfiguration.isAvailable(FeatureTypeEnum.PUSH_NOTIFICATIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionCheck = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    registerDeviceForPush()
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                registerDeviceForPush()
            }
        }

        val bottomNavigationView: CustomBottomNavigationView? = bottomNavigation
        // The badge gets the negative colour and starts hidden; MainActivityDashboardBadgeObserver
        // then receives each dashboardBadgeState value.
        dashboardBadge = bottomNavigationView?.getOrCreateBadge(R.id.dashboard_graph)?.apply {
            backgroundColor = ContextCompat.getColor(DriverApplication.instance, R.color.negative)
            setVisible(false)
        }

        // Each stream below is handed to a small observer object built with this activity; the
        // casts assume the LiveData values carry the types named.
        mainViewModel.demoModeLiveData.observe(this, MainActivityDemoBannerObserver(this))

        // handleHeaterMainViewState passes on only ResultState values; anything else is dropped.
        tortaDorViewModel.state.observeEvent(this, ::handleHeaterMainViewState)

        mainViewModel.navigationEvent.observeEvent(this, ::handleNavigationEvent)

        // A value that is not a ResultState (or null) fails the cast with a ClassCastException.
        timersViewModel.messages.observe(this) { MainActivityHeaterTimersObserver(this)(it as ResultState<*>?) }

        mainViewModel.surveyPromptEvent.observe(this) { MainActivitySurveyPromptObserver(this)(it as SurveyPromptUiModel) }

        // The driver's answer to the feedback survey: an accepted survey opens its link.
        mainViewModel.feedbackEvent.observe(this) { MainActivitySurveyLinkObserver(this, mainViewModel)(it as UiState<*>) }

        // Heater commands from the infringements view model. The start dialog gets the minimum
        // level, pre-timer minutes and timer seconds; the other three commands show a dialog or a
        // success whisper.
        driverDataViewModel.eventFlow.observeEvent(this) { event ->
            when(event) {
                is InfringementsViewModel.InfringementsFlowCommand.ShowHeaterEvents.ShowStartDialog ->
                    showHeaterStartAlertDialog(event.heaterMinimumLevel, event.preTimerMinutes, event.heaterTimerSeconds)
                is InfringementsViewModel.InfringementsFlowCommand.ShowHeaterEvents.ShowStopDialog ->
                    showHeaterStopAlertDialog()
                is InfringementsViewModel.InfringementsFlowCommand.ShowHeaterEvents.ShowStopSuccessfulSnackBar ->
                    showHeaterStopSuccessfulSnackBar()
                is InfringementsViewModel.InfringementsFlowCommand.ShowHeaterEvents.ShowStartSuccessfulSnackBar ->
                    showHeaterStartSuccessfulSnackBar()
            }
        }

        // Only the three error commands (edit time, rest break, signing flow) are handled, and all
        // three go to onInfringementError; every other command is ignored.
        driverDataViewModel.uiEventFlow.observeLatest(this) { event ->
            when (event) {
                is InfringementsViewModel.UiInfringementsByDriverDataCommand.UiInfringementsByDriverDataError.OpenEditTimeUI ->
                    onInfringementError(event.infringementError)
                is InfringementsViewModel.UiInfringementsByDriverDataCommand.UiInfringementsByDriverDataError.OpenRestBreakUI ->
                    onInfringementError(event.infringementError)
                is InfringementsViewModel.UiInfringementsByDriverDataCommand.UiInfringementsByDriverDataError.OnShowSigningFlow ->
                    onInfringementError(event.infringementError)
                else -> Unit
            }
        }

        serviceBookingViewModel.dashboardBadgeState.observe(this) { ui ->
            MainActivityDashboardBadgeObserver(this).invoke(ui)
        }

        // The cast requires nav_host_container to hold a NavHostFragment; otherwise it throws
        // ClassCastException.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        // Added right after assignment, so onDestinationChanged sees every later destination.
        navController.addOnDestinationChangedListener(this)

        bottomNavigation?.setupWithNavControllerCustom(navController)

        fixBlinking(bottomNavigation)

        // Runs while lifecycleScope is active and updates the bar on each back-stack change. For
        // example, opening navigation_book_service hides the bar, and returning to
        // navigation_find_map shows it again.
        lifecycleScope.launch {
            navController.currentBackStackEntryFlow
                .flowOn(Dispatchers.Main)
                .collect { entry ->
                    bottomNavigation?.visibility =
                        if (dashboardDestinationIds.contains(entry.destination.id)) View.VISIBLE else View.GONE
                }
        }

        // The vehicle-info tab is selected at startup.
        bottomNavigation?.selectedItemId = R.id.vehicle_info_graph

        // One shared HERE engine per process: it is created here if absent and disposed in
        // onDestroy. An InstantiationErrorException is rethrown as a RuntimeException carrying the
        // error name, which aborts onCreate.
        if (SDKNativeEngine.getSharedInstance() == null) {
            val options = SDKOptions("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET")
            try {
                // Passes the application context so the shared engine does not hold on to this
                // activity.
                val context: Context = this.applicationContext
                SDKNativeEngine.makeSharedInstance(context, options)
            } catch (instantiationErrorException: InstantiationErrorException) {
                throw RuntimeException("Initialization of HERE SDK failed: " + instantiationErrorException.error.name)
            }
        }
    }

    override fun onDestroy() {
        val hereNativeEngine = SDKNativeEngine.getSharedInstance()
        if (hereNativeEngine != null) {
            hereNativeEngine.dispose()
            // Clearing the shared instance lets the next onCreate pass the null check and create a
            // fresh engine.
            SDKNativeEngine.setSharedInstance(null)
        }
        // Removed before super.onDestroy, so EventBuffer no longer refers to this activity.
        EventBuffer.events.remove(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back. The same pid means a configuration restore; a different pid
        // means the state survived a process death.
        outState.putInt("my_pid", Process.myPid())
    }

    override fun onStart() {
        super.onStart()
        // Timer observation starts each time the activity becomes visible; onStop cancels it.
        timersViewModel.observeTimers()
    }

    override fun onStop() {
        (tortaDorViewModel.observeSettingsUseCase.startStopRepository.takeIf { it.isInitialized() }?.value as RHStartStopRepository?)?.stopPolling()
        // cancelChildren cancels the running coroutines but keeps the scope usable, so
        // observeTimers in the next onStart can launch again.
        timersViewModel.viewModelScope.coroutineContext.cancelChildren()
        super.onStop()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Applies only while AppStore marks the dashboard as needing refresh. Arriving at any
        // listed screen then pops back to navigation_dashboard, keeping the dashboard itself
        // (inclusive false) without saving state; other destinations are left alone.
        if (AppStore.componentRefreshState.isDashboardRefreshNeeded) {
            val shouldReNavigateOnLogin = when (destination.id) {
                R.id.navigation_add_defect_report -> true
                R.id.navigation_awaiting_booking_proposal -> true
                R.id.navigation_book_service -> true
                R.id.navigation_checklist -> true
                R.id.navigation_checklist_list -> true
                R.id.navigation_defect_report_details -> true
                R.id.navigation_done_check_summary -> true
                R.id.navigation_drive_time -> true
                R.id.navigation_driver_evaluation -> true
                R.id.navigation_edit_defect_report -> true
                R.id.navigation_perform_check -> true
                R.id.navigation_perform_check_add_defect_report -> true
                R.id.navigation_select_vehicle -> true
                R.id.navigation_service_details -> true
                else -> false
            }
            if (shouldReNavigateOnLogin) {
                controller.popBackStack(R.id.navigation_dashboard, false, false)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each new touch, a focused EditText loses focus and hides the keyboard when the raw
        // touch point lies outside its global visible rectangle.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus

            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)

                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        // With a current fragment, showBackAlert decides whether to go back, ask first or swallow
        // the press; super.onBackPressed runs directly only when there is no fragment.
        fragment?.let { showBackAlert(it) } ?: run { super.onBackPressed() }

        // Checked after the handling above. If the vehicle-info fragment is current and the last
        // back-stack entry is a top-level tab, that entry is popped as well.
        if (getCurrentFragment() is VehicleInfoFragment) {
            val topLevelDestinationIds = listOf(
                R.id.navigation_dashboard,
                R.id.navigation_find_map,
                R.id.navigation_find_workshops,
            )
            if (topLevelDestinationIds.contains(navController.currentBackStack.value.last().destination.id)) {
                navController.popBackStack()
            }
        }
    }

    /**
     * Entry point for passing a heater push payload to mainViewModel from code that holds the
     * activity.
     */
    fun handleHeaterPushNotification(notificationData: RHPushNotificationPayload) {
        mainViewModel.handleHeaterPushNotification(notificationData)
    }

    // Removes transitions from the menu view's item animation via reflection to stop the items from blinking
    private fun fixBlinking(navigationView: CustomBottomNavigationView?) {
        if (navigationView == null) {
            return
        }
        try {
            // A menuView that is not a NavigationBarMenuView throws here; the catch below logs it.
            val menuView = navigationView.menuView as NavigationBarMenuView

            // The field named set is looked up on the superclass of the menu view's runtime class;
            // a missing field or a failed cast ends in the catch.
            val itemAnimatedField = menuView.javaClass.superclass.getDeclaredField("set")
            itemAnimatedField.isAccessible = true

            val itemAnimated = itemAnimatedField.get(menuView) as AutoTransition
            // Walks from the highest index down, so removing a transition does not shift the
            // indices still to visit.
            var i = itemAnimated.transitionCount
            while (i > -1) {
                val transition = itemAnimated.getTransitionAt(i)
                // Only transitions of type TextScale are removed; everything else in the AutoTransition
                // stays in place.
                if (transition is TextScale) {
                    itemAnimated.removeTransition(transition)
                }

                i--
            }

            // Writes the same object back; removeTransition has already changed it in place.
            itemAnimatedField.set(menuView, itemAnimated)
        } catch (exception: Exception) {
            AppLogger.error(
                CustomBottomNavigationView::class.simpleName + "Failed to apply fixBlinking method:",
                exception
            )
        }
    }

    private fun registerDeviceForPush() {
        // The activity itself is the context passed to PushTokenProvider.getInstance.
        val applicationContext = this
        // ANDROID_ID is read synchronously. The token arrives later in fetchToken's callback,
        // where both values go to registerDevice.
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        PushTokenProvider.getInstance(applicationContext)
            .fetchToken { token ->
                mainViewModel.registerDevice(token, androidId)
            }
    }

    fun showBackAlert(currentFragment: Fragment) {
        // A fragment type not matched below leaves this initial data as it is and reaches the
        // check at the end.
        var backAlertData: BackAlertData = BackAlertData("", "", "", "")

        when (currentFragment) {
            is IxdaViaFragment -> {
                // After a successful add, the press is swallowed: no dialog and no navigation.
                if (currentFragment.isAddSuccessful)
                    return
                // With send disabled there is no pending input, so back proceeds without asking.
                if (!currentFragment.isSendEnabled) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
            }
            is EditDefectFragment -> {
                if (currentFragment.isEditSuccessful)
                    return
                if (!currentFragment.isSendEnabled) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
            }
            is PerformCheckFragment -> {
                // A check in progress always asks before leaving.
                backAlertData = buildExitDialogData()
            }
            is CreateDepartureSchedulingFragment -> {
                if (!currentFragment.hasUnsavedChanges) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
            }
            is EditDepartureSchedulingFragment -> {
                if (!currentFragment.hasUnsavedChanges) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
            }
            is InfringementsFragment -> {
                if (!currentFragment.signingInProgress) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
                // Infringements keeps the exit title but uses its own description.
                backAlertData.alertDescription =
                    DriverApplication.instance.getString(R.string.Infringements_YouHaveUnsavedChanges)
            }
            is SelectEquipmentFragment -> {
                if (!currentFragment.selectButtonEnabled) {
                    super.onBackPressed()
                    return
                }
                backAlertData = buildExitDialogData()
                // Equipment selection replaces both the title and the description.
                backAlertData.alertTitle = ResourceStrings.getString(R.string.SelectEquipment_KeepSelection)
                backAlertData.alertDescription = ResourceStrings.getString(R.string.SelectEquipment_UnsavedChanges)

            }
        }

        // The dialog shows only when both title and description are non-empty; otherwise the
        // default back handling runs.
        if (backAlertData.alertTitle.isNotEmpty() && backAlertData.alertDescription.isNotEmpty()) {
            val cancelButton = DialogButtonBuilder(this).run {
                text = backAlertData.alertNeutralButtonText
                build()
            }

            val okButton = DialogButtonBuilder(
                this,
            ).run{
                // The leave button is styled NEGATIVE, and its click runs
                // MainActivityBackAlertLeaveAction with this activity.
                setType(DialogButtonType.NEGATIVE)
                text = backAlertData.alertNegativeButtonText
                onClick = MainActivityBackAlertLeaveAction(this@MainActivity)
                build()
            }

            MessageDialog().apply {
                title = backAlertData.alertTitle
                message = backAlertData.alertDescription
                // Not dismissible, so the driver has to pick one of the two buttons.
                dismissible = false
                buttons.addAll(listOf(cancelButton, okButton))
                dialogTag = "DriverAppDialog"
            }.let { it.show(supportFragmentManager, it.dialogTag) }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the same exit dialog as showBackAlert, but Leave runs the given function through
     * ShowProfileSettingsBackAlertAction instead of going back.
     */
    fun showProfileSettingsBackAlert(function: () -> Unit) {
        val backAlertData = buildExitDialogData()

        if (backAlertData.alertTitle.isNotEmpty() && backAlertData.alertDescription.isNotEmpty()) {
            val cancelButton = DialogButtonBuilder(this).run {
                text = backAlertData.alertNeutralButtonText
                build()
            }

            val okButton = DialogButtonBuilder(
                this,
            ).run{
                setType(DialogButtonType.NEGATIVE)
                text = backAlertData.alertNegativeButtonText
                onClick = ShowProfileSettingsBackAlertAction(function)
                build()
            }

            MessageDialog().apply {
                title = backAlertData.alertTitle
                message = backAlertData.alertDescription
                dismissible = false
                buttons.addAll(listOf(cancelButton, okButton))
                dialogTag = "DriverAppDialog"
            }.let { it.show(supportFragmentManager, it.dialogTag) }
        } else {
            super.onBackPressed()
        }
    }

    fun getCurrentFragment(): Fragment? {
        // The activity's primary navigation fragment must be the NavHostFragment, or the !! below
        // throws. Its child manager's primary navigation fragment is the shown destination, or
        // null if there is none.
        val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment?
        return navHostFragment!!.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Fallback for unmapped errors: a generic error from RHStartStopError.toGenericError(null), a
     * log text chosen by action and origin, and a fixed "something went wrong. retry later" popup.
     */
    private fun showGenericHeaterError(isStart: Boolean, isPush: Boolean) {
        val genericError = RHStartStopError.toGenericError(null)
        // Every heater helper makes this four-way choice. For example, isStart false and isPush
        // true selects Heater_StopFailed_Push.
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        CommonUtils.reportAndShowActivityError(
                activity =  this,
                error = genericError,
                logMessage = message,
                popupMessage = ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong) + ". " +
                        ResourceStrings.getString(R.string.ErrorMsgs_RetryLater),
            )
    }

    private fun showInternalConfigurationError(isStart: Boolean, isPush: Boolean) {
        val internalError = RHStartStopError.InternalConfigurationError
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        // Unlike the log text, the popup depends only on whether a start or a stop failed.
        val popupMessage = if (isStart) {
            DriverApplication.instance.getString(R.string.Heater_VehicleCannotStartHeater)
        } else {
            DriverApplication.instance.getString(R.string.Heater_VehicleCannotStopHeater)
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = internalError,
            logMessage = message,
            popupMessage = popupMessage,
        )
    }

    /**
     * Also used for RemoteControlNotAcknowledged; the popup is the same for start and stop.
     */
    private fun showRemoteControlInactiveError(isStart: Boolean, isPush: Boolean) {
        val inactiveError = RHStartStopError.RemoteControlInactive
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = inactiveError,
            logMessage = message,
            popupMessage = DriverApplication.instance.getString(R.string.Heater_SettingCouldNotBeApplied),
        )
    }

    private fun showEngineRunningError(isStart: Boolean, isPush: Boolean) {
        val engineRunningError = RHStartStopError.EngineRunning
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        // The popup tells the driver that the running engine blocks the start or the stop.
        val popupMessage = if (isStart) {
            DriverApplication.instance.getString(R.string.Heater_CannotStartEngineOn)
        } else {
            DriverApplication.instance.getString(R.string.Heater_CannotStopEngineOn)
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = engineRunningError,
            logMessage = message,
            popupMessage = popupMessage,
        )
    }

    /**
     * Reports RTCBusy with a popup saying a request is already ongoing.
     */
    private fun showRtcBusyError(isStart: Boolean, isPush: Boolean) {
        val rtcBusyError = RHStartStopError.RTCBusy
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = rtcBusyError,
            logMessage = message,
            popupMessage = DriverApplication.instance.getString(R.string.Heater_OngoingRequest),
        )
    }

    /**
     * Reports HeaterIsStopping with a popup about the heater being in its stopping state.
     */
    private fun showHeaterStoppingError(isStart: Boolean, isPush: Boolean) {
        val heaterIsStoppingError = RHStartStopError.HeaterIsStopping
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = heaterIsStoppingError,
            logMessage = message,
            popupMessage = DriverApplication.instance.getString(R.string.Heater_HeaterInStoppingState),
        )
    }

    /**
     * Reports the incoming error itself, unlike the helpers above, which each report a fixed
     * RHStartStopError; the popup refers the driver to the workshop.
     */
    private fun showStartStopFailure(error: AppError, isStart: Boolean, isPush: Boolean) {
        val message = if (isStart) {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StartFailed)
            }
        } else {
            if (isPush) {
                DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
            } else {
                DriverApplication.instance.getString(R.string.Heater_StopFailed)
            }
        }
        CommonUtils.reportAndShowActivityError(
            activity = this,
            error = error,
            logMessage = message,
            popupMessage = DriverApplication.instance.getString(R.string.Heater_ContactWorkshop),
        )
    }

    /**
     * Maps each start failure to a helper or an inline report; any case not named here, such as
     * HeaterAlreadyStopped, gets the generic error. isPush changes only the log text.
     */
    internal fun handleHeaterStartError(error: RHStartStopError, isPush: Boolean) {
        return when (error) {
            RHStartStopError.EngineRunning ->
                showEngineRunningError(true, isPush)
            // RemoteControlNotEnabled, HeaterNotSupported and StartBatterySwitchedOff are reported
            // inline, since only this start mapping has cases for them.
            RHStartStopError.RemoteControlNotEnabled -> {
                val message = if (isPush) {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
                } else {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed)
                }
                CommonUtils.reportAndShowActivityError(
                    activity = this,
                    error = error,
                    logMessage = message,
                    popupMessage = DriverApplication.instance.getString(R.string.Heater_DisabledInVehicle),
                )
            }

            RHStartStopError.RemoteControlInactive, RHStartStopError.RemoteControlNotAcknowledged ->
                showRemoteControlInactiveError(true, isPush)

            RHStartStopError.InternalConfigurationError ->
                showInternalConfigurationError(true, isPush)

            RHStartStopError.HeaterNotSupported -> {
                val message = if (isPush) {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
                } else {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed)
                }
                CommonUtils.reportAndShowActivityError(
                    activity = this,
                    error = error,
                    logMessage = message,
                    popupMessage = DriverApplication.instance.getString(R.string.Heater_NotSupportedADR),
                )
            }

            RHStartStopError.StartHeaterIsLocked, RHStartStopError.InternalErrorInHeater ->
                showStartStopFailure(error, true, isPush)

            RHStartStopError.StartBatterySwitchedOff -> {
                val message = if (isPush) {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed_Push)
                } else {
                    DriverApplication.instance.getString(R.string.Heater_StartFailed)
                }
                CommonUtils.reportAndShowActivityError(
                    activity = this,
                    error = error,
                    logMessage = message,
                    popupMessage = DriverApplication.instance.getString(R.string.Heater_MainBatterySwitchedOff),
                )
            }

            RHStartStopError.RTCBusy ->
                showRtcBusyError(true, isPush)

            RHStartStopError.HeaterIsStopping ->
                showHeaterStoppingError(true, isPush)

            else ->
                showGenericHeaterError(true, isPush)
        }
    }

    /**
     * The stop mapping has its own HeaterAlreadyStopped case. RemoteControlNotEnabled,
     * HeaterNotSupported and StartBatterySwitchedOff have no case here and fall to the generic
     * error.
     */
    internal fun handleHeaterStopError(error: RHStartStopError, isPush: Boolean) {
        return when (error) {
            RHStartStopError.EngineRunning ->
                showEngineRunningError(false, isPush)

            RHStartStopError.HeaterAlreadyStopped -> {
                val message = if (isPush) {
                    DriverApplication.instance.getString(R.string.Heater_StopFailed_Push)
                } else {
                    DriverApplication.instance.getString(R.string.Heater_StopFailed)
                }
                CommonUtils.reportAndShowActivityError(
                    activity = this,
                    error = error,
                    logMessage = message,
                    popupMessage = DriverApplication.instance.getString(R.string.Heater_AlreadyStopped),
                )
            }

            RHStartStopError.RemoteControlInactive, RHStartStopError.RemoteControlNotAcknowledged ->
                showRemoteControlInactiveError(false, isPush)

            RHStartStopError.InternalConfigurationError ->
                showInternalConfigurationError(false, isPush)

            RHStartStopError.StartHeaterIsLocked, RHStartStopError.InternalErrorInHeater ->
                showStartStopFailure(error, false, isPush)

            RHStartStopError.RTCBusy ->
                showRtcBusyError(false, isPush)

            RHStartStopError.HeaterIsStopping ->
                showHeaterStoppingError(false, isPush)

            else ->
                showGenericHeaterError(false, isPush)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up on a bottom-bar tab does nothing. Elsewhere, a current fragment sends the request
        // through showBackAlert and returns false, so navigateUp is tried only when there is no
        // fragment.
        if (dashboardDestinationIds.contains(navController.currentDestination?.id)) {
            return false
        }
        val fragment = getCurrentFragment()
        if (fragment != null) {
            showBackAlert(fragment)
            return false
        }
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * CommonUtils.reportAndShowActivityError under the parameter names that this activity passes
     * by name: the log message is shown as the whisper's message, the popup message below it.
     */
    private object CommonUtils {
        /**
         * Inside MainActivity the name CommonUtils refers to this object rather than the import,
         * so the named-argument calls above land here and are forwarded positionally to
         * CommonUtilsJava.
         */
        fun reportAndShowActivityError(activity: Activity, error: AppError, logMessage: String, popupMessage: String?) =
            CommonUtilsJava.reportAndShowActivityError(activity, error, logMessage, popupMessage)
    }

    /** The dashboard tab's badge; null without a bottom navigation. */
    internal val badge: BadgeDrawable? get() = dashboardBadge

    /**
     * Lets the companion's callSuperOnBackPressed reach the Activity's own back handling, skipping
     * this class's onBackPressed override and its alerts.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun handleHeaterMainViewState(state: Any?) {
        (state as? ResultState<*>)?.let { MainActivityHeaterStartStopObserver(this)(it) }
    }

    /**
     * Only RHPushNotificationResponse events reach the observer; other values are dropped.
     */
    private fun handleNavigationEvent(event: Any?) {
        (event as? RHPushNotificationResponse)?.let { MainActivityHeaterPushResponseObserver(this)(it) }
    }

    private fun onInfringementError(error: AppError) {
        // The error argument is not forwarded; the observer is invoked with Unit.
        MainActivityInfringementDetailsErrorObserver(this)(Unit)
    }

    private fun showHeaterStartAlertDialog(heaterMinimumLevel: Int, preTimerMinutes: Int, heaterTimerSeconds: Int) {
        // Integer division converts seconds to minutes: 1800 seconds gives 30, and 90 gives 1.
        val message = getString(R.string.Heater_StartAlertMessage, heaterMinimumLevel, preTimerMinutes, heaterTimerSeconds / 60)
        showHeaterAlertDialog(getString(R.string.Heater_StartAlertTitle), message)
    }

    private fun showHeaterStopAlertDialog() {
        showHeaterAlertDialog(getString(R.string.Heater_StopAlertTitle), getString(R.string.Heater_StopAlertMessage))
    }

    /**
     * A close-only dialog that keeps MessageDialog's default dismissible flag and tag.
     */
    private fun showHeaterAlertDialog(title: String, message: String) {
        val closeButton = DialogButtonBuilder(this).run {
            text = getString(R.string.General_Close)
            build()
        }
        MessageDialog().apply {
            this.title = title
            this.message = message
            buttons.add(closeButton)
        }.let { it.show(supportFragmentManager, it.dialogTag) }
    }

    private fun showHeaterStartSuccessfulSnackBar() {
        // Confirms a started heater with the success whisper.
        CommonUtilsJava.showSuccessWhisper(this, getString(R.string.Heater_Started))
    }

    private fun showHeaterStopSuccessfulSnackBar() {
        CommonUtilsJava.showSuccessWhisper(this, getString(R.string.Heater_Stopped))
    }
}
