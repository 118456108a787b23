/*
 * Builds the dashboard card list from a DashboardViewModel shared at activity scope. It also
 * installs a profile toolbar whose two MotionLayouts collapse as the list scrolls, and it turns
 * card taps and local notifications into navigation. onCreateView registers every LiveData
 * observer. To-do items feed DashboardAdapter, profile data rebuilds the toolbar, service events
 * and booking states navigate, and a token event restarts the app at the splash screen. Local
 * notifications show as whispers only while the activity window has focus. Otherwise they wait in
 * pendingNotifications while a one-second Timer task retries. The companion helpers take the
 * fragment as a parameter and read or change its private queue, retry task and motion layouts.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseToolbarFragment
import base.DashboardCallback
import base.ParentCallback
import base.SessionHandler
import app.callback.MultiCallback
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentDashboardBinding
import app.ui.binding.ProfileBinding
import com.garvivik.driverapp.android.mobile.data.dashboard.DashboardServiceNeedWrapper
import com.garvivik.driverapp.android.mobile.data.dashboard.MelraDexWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.splash.SplashActivity
import com.garvivik.driverapp.android.mobile.ui.toolbar.ProfileToolbar
import app.common.util.CommonUtils
import infringement2.InfringementsViewModel
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import listeners.BookedServiceListener
import listeners.CompletedTodoListener
import listeners.DriveTimeListener
import listeners.EcoDriverListener
import listeners.EvaluationListener
import listeners.TodoListener
import livedata.observeData
import livedata.observeNonNull
import mapper.ServiceBookingMapper
import notification.LocalNotification
import app.result.SuccessState
import scroll.ScrollListener
import servicebooking.ServiceBookingState
import shared.library.localnotifications.domain.LocalNotificationType
import shared.library.localnotifications.usecase.MarkNotificationAsDisplayedUseCase
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.serviceevents.domain.melradex.ServiceNeedUIModel
import app.dashboard.AppStore
import strings.formatString
import strings.getString
import app.dashboard.copy
import extensions.createHelper

/**
 * Dashboard screen: lists the dashboard cards and shows local notifications as whispers.
 */
class DashboardFragment : BaseToolbarFragment(), EvaluationListener, DriveTimeListener,
    EcoDriverListener, TodoListener, CompletedTodoListener, BookedServiceListener,
    DashboardCallback, ParentCallback {

    /**
     * Assigned in onCreateView before the adapter and observers touch it, so everything below
     * relies on onCreateView having run first.
     */
    private var binding: FragmentDashboardBinding by createHelper()
    private var toolbar: ProfileToolbar? = null
    private var topMotionLayout: MotionLayout? = null
    private var bottomMotionLayout: MotionLayout? = null
    /**
     * Only read in the token-event observer, where it is stopped before the splash restart.
     */
    private var sessionHandler : SessionHandler? = null
    /**
     * Holds notifications that arrived while the window lacked focus; handleLocalNotifications
     * copies and then clears it.
     */
    private val pendingNotifications = ArrayList<LocalNotification>()
    /**
     * The active retry task, kept so a new batch or a successful display can cancel it before
     * another is scheduled.
     */
    private var notificationTask: TimerTask? = null
    /**
     * One Timer per fragment instance, cancelled in onDestroy; its background thread runs the
     * retry tasks.
     */
    private val notificationTimer = Timer()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDashboardBinding.inflate(inflater)
        viewModel.loadProfile()
        // The reload is gated by a global AppStore flag that is cleared by copying the state. Only
        // the first view creation after something sets the flag calls loadDashboard; later
        // recreations reuse what the activity-scoped view model already holds.
        if(AppStore.componentRefreshState.isDashboardRefreshNeeded) {
            viewModel.loadDashboard()
            AppStore.componentRefreshState = AppStore.componentRefreshState.copy(
                isDashboardRefreshNeeded = false,
            )
        }
        // The fragment itself implements the six listener interfaces handed to the adapter, so
        // card callbacks land back here.
        adapter = DashboardAdapter(this, this, this, this, this, this)
        binding.dashboardRecycler.adapter = adapter

        with(viewModel) {
            todoItems.observeData(viewLifecycleOwner) {
                adapter.setItems(it)
            }

            progressIndex.observeData(viewLifecycleOwner) {
                it?.let { pair ->
                    adapter.refreshItem(pair)
                }
            }

            // Every profile emission builds a new ProfileToolbar and re-reads both motion layouts
            // from its binding, replacing the previous ones.
            profileData.observeData(viewLifecycleOwner) { profileData ->
                toolbar = ProfileToolbar(
                    requireContext(), layoutInflater,
                    profileData,
                    {
                        val dialogFragment = ProfileBottomSheetDialogFragment()
                        dialogFragment.dashboardCallback = this@DashboardFragment
                        dialogFragment.parentCallback = this@DashboardFragment
                        dialogFragment.show(parentFragmentManager, ProfileBottomSheetDialogFragment.TAG)
                    }
                )
                ProfileBinding.bind(toolbar!!.toolbar).apply {
                    topMotionLayout = graphView as MotionLayout
                    bottomMotionLayout = listView as MotionLayout
                    // Passing position 0 lets updateMotionProgress restore the collapse progress
                    // saved in the view model, so a rebuilt toolbar keeps its earlier state.
                    updateMotionProgress(this@DashboardFragment, binding.dashboardRecycler, 0)
                }
                this@DashboardFragment.setToolbar(toolbar)
                toolbar?.updateVehicleLabel()

                // lastUpdated may have emitted before this toolbar existed, so its current value
                // is applied here; the lastUpdated observer below covers later changes.
                lastUpdated.value?.let {
                    toolbar?.setLastUpdatedTime(it)
                }
            }

            checksBeforeDrive.observeData(viewLifecycleOwner) {
                showBanner(BannerType.RETRIEVE_DATA)
            }

            doneChecks.observeData(viewLifecycleOwner) {
                // Stops the swipe-refresh spinner started by the refresh listener registered at
                // the end of onCreateView.
                binding.emptyRefreshLayout.isRefreshing = false
            }

            serviceEvents.observeNonNull(viewLifecycleOwner) {
                val checklistWrapper = it
                CommonUtils.navigate(
                    findNavController(),
                    DashboardFragmentDirections.actionSelectChecklist(
                        checklistWrapper
                    ),
                    null
                )
            }

            // With focus, the queued items are shown ahead of the new ones. For example, two
            // notifications queued while unfocused plus one arriving with focus are handled as one
            // list of three, in that order.
            localNotifications.observeNonNull(viewLifecycleOwner) { notificationList ->
                val currentActivity = activity
                if (currentActivity != null && currentActivity.hasWindowFocus()) {
                    handleLocalNotifications(this@DashboardFragment, pendingNotifications + notificationList)
                } else if (notificationList.isNotEmpty()) {
                    pendingNotifications.addAll(notificationList)
                    // Cancelling first keeps at most one retry task from this fragment scheduled
                    // at a time.
                    notificationTask?.cancel()
                    // Retries every second until the window has focus again
                    val task = object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the Timer thread. Launching in
                            // lifecycleScope moves the focus check and the whisper display onto
                            // the main thread, and nothing runs once the lifecycle is destroyed.
                            lifecycleScope.launch {
                                val focusedActivity = activity
                                if (focusedActivity != null && focusedActivity.hasWindowFocus() && pendingNotifications.isNotEmpty()) {
                                    handleLocalNotifications(this@DashboardFragment, pendingNotifications)
                                }
                            }
                        }
                    }
                    notificationTask = task
                    // The first attempt runs after one second and then every second. Attempts
                    // without focus do nothing, and the task repeats until
                    // handleLocalNotifications cancels it or onDestroy cancels the timer.
                    notificationTimer.scheduleAtFixedRate(task, 1000L, 1000L)
                }
            }

            serviceViewModel.detailsLiveData.observeNonNull(viewLifecycleOwner) {
                if (it is SuccessState<*>) {
                    // The success data is cast to String; any other type throws ClassCastException
                    // here.
                    viewModel.onInfringementSigned(it.data as String)
                }
            }

            lastUpdated.observeNonNull(viewLifecycleOwner) {
                it?.let {
                    toolbar?.setLastUpdatedTime(it)
                }
            }

            // On a token event the session is stopped, SplashActivity starts with is_login set to
            // true, and the host activity finishes.
            authViewModel.tokenEvent.observeData(viewLifecycleOwner) {
                sessionHandler?.stop()
                startActivity(Intent(context, SplashActivity::class.java).apply {
                    putExtra("is_login", true)
                })
                activity?.finish()
            }
        }
        binding.emptyRefreshLayout.setOnRefreshListener { initContent() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered once the view exists; scroll position changes reach updateMotionProgress
        // through ScrollListener.
        binding.dashboardRecycler.addOnScrollListener(ScrollListener(this, 1))
    }

    override fun initContent() {
        viewModel.loadDashboard()
    }

    /**
     * activityViewModels scopes this to the host activity, so values such as threshold and
     * localNotifications outlive a recreated fragment view.
     */
    val viewModel: DashboardViewModel by activityViewModels()
    private val serviceViewModel: InfringementsViewModel by activityViewModels()

    private var adapter: DashboardAdapter by createHelper()

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            // On each resume, if the last back-stack entry is not the dashboard destination,
            // exactly one entry is popped.
            if (navController.currentBackStack.value.last().destination.id != R.id.navigation_dashboard) {
                navController.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the Timer discards any scheduled retry and ends its thread; a cancelled Timer
        // cannot be reused, so it is only cancelled when this instance is destroyed.
        notificationTimer.cancel()
        super.onDestroy()
    }

    companion object {
        private fun handleLocalNotifications(
            fragment: DashboardFragment,
            pendingNotifications: List<LocalNotification>
        ) {
            // The queue is being drained now, so any pending retry is stopped.
            fragment.notificationTask?.cancel()
            val contextFragment = fragment

            // The copy comes before clearing because the timer path passes
            // fragment.pendingNotifications itself, and clearing it first would leave nothing to
            // iterate.
            val notifications = ArrayList(pendingNotifications)
            fragment.pendingNotifications.clear()

            // Types other than these three show nothing but are still marked displayed below.
            notifications.forEach { notification ->
                when (notification.content.type) {
                    LocalNotificationType.SERVICE_NEED -> {
                        val title = R.string.ServiceBooking_NewServiceNeedTitle.getString()
                        val message = R.string.ServiceBooking_NewServiceNeedMessage
                            .formatString(R.string.ServiceBooking_BookAService.getString())

                        // The data cast is a safe cast, so mismatched content makes the tap do
                        // nothing. The explicit Unit makes the lambda a () -> Unit instead of
                        // returning Unit?.
                        val onClick = {
                            val content =
                                notification.content.data as? ServiceNeedListUiModel
                            content?.let { contextFragment.navigateToMelraDex(it) }
                            Unit
                        }

                        showNotificationWhisper(title, message, onClick, contextFragment)
                    }

                    LocalNotificationType.BOOKING_PROPOSAL -> {
                        val title = R.string.ServiceBooking_ProposalAvailable.getString()
                        val message = R.string.ServiceBooking_ProposalAvailableMessage
                            .formatString(R.string.ServiceBooking_BookAService.getString())

                        val onClick = {
                            val content =
                                notification.content.data as? ServiceBookingState
                            content?.let { contextFragment.navigateToServiceBooking(it) }
                            Unit
                        }

                        showNotificationWhisper(title, message, onClick, contextFragment)
                    }

                    LocalNotificationType.BOOKING_PROPOSAL_REMINDER -> {
                        val title = R.string.ServiceBooking_ProposalAvailableReminder.getString()
                        val message = R.string.ServiceBooking_ProposalAvailableMessage
                            .formatString(R.string.ServiceBooking_BookAService.getString())

                        val onClick = {
                            val content =
                                notification.content.data as? ServiceBookingState
                            content?.let { contextFragment.navigateToServiceBooking(it) }
                            Unit
                        }

                        showNotificationWhisper(title, message, onClick, contextFragment)
                    }
                }
                val dashboardViewModel = contextFragment.viewModel
                // Each notification is marked displayed whether or not a whisper appeared, for
                // example when the fragment had no activity.
                MarkNotificationAsDisplayedUseCase().markAsDisplayed(notification)
                // Clears the view model's latest value, which LiveData would otherwise replay to
                // the next observer registered in onCreateView.
                dashboardViewModel.localNotifications.value = null
            }
        }

        private fun showNotificationWhisper(
            title: String,
            message: String,
            onClick: () -> Unit,
            mDashboardFragment: DashboardFragment
        ) {
            // Without an attached activity no whisper is shown and the notification is dropped.
            mDashboardFragment.activity?.let { context ->
                CommonUtils.showWhisper(
                    context,
                    WhisperType.INFO,
                    title,
                    message,
                    {
                        val currentActivity = mDashboardFragment.activity
                        val content = currentActivity as? MainActivity
                        content?.let { t ->
                            if (t.bottomNavigation?.selectedItemId != R.id.dashboard_graph) {
                                val empty = t.bottomNavigation?.menu?.findItem(R.id.dashboard_graph)
                                empty?.let {
                                    t.bottomNavigation?.selectedItemId = R.id.dashboard_graph
                                }
                            }
                            onClick()
                        }
                    }, 0
                )
            }
        }

        /**
         * Progress is the scroll offset divided by 150 pixels. For example, an offset of 75 gives
         * 0.5, which is stored in viewModel.threshold and applied to both layouts. An offset of
         * 150 or more gives 1 or above and changes nothing, so the layouts keep the last value
         * below 1.
         */
        fun updateMotionProgress(fragment: DashboardFragment, view: RecyclerView, firstVisibleItemPosition: Int) {
            // At the top position, a stored value above zero is reapplied without reading the
            // offset. A stored zero falls through to the calculation.
            if (firstVisibleItemPosition == 0) {
                if(fragment.viewModel.threshold > 0f) {
                    fragment.topMotionLayout?.setProgress(fragment.viewModel.threshold)
                    fragment.bottomMotionLayout?.setProgress(fragment.viewModel.threshold)
                    return
                }
            }
            val scrollOffset = view.computeVerticalScrollOffset()
            val threshold = 150
            val progress = scrollOffset.toFloat() / threshold
            if (progress < 1f) {
                fragment.viewModel.threshold = progress
                fragment.topMotionLayout?.setProgress(progress)
                fragment.bottomMotionLayout?.setProgress(progress)
            }
        }
    }

    private fun navigateToMelraDex(content: ServiceNeedListUiModel) {

        // Unchecked cast of melraDex. Later, recommendedDropOffTime.value and bookingId.value are
        // cast to String and would throw ClassCastException for other types.
        val serviceNeedData = (content.melraDex as List<ServiceNeedUIModel>).map {
            DashboardServiceNeedWrapper(
                it.headerTitle,
                it.detail,
                it.serviceNeedType,
                it.headerType,
                recommendedDropOffTime = it.recommendedDropOffTime.value as String
            )
        }.let { MelraDexWrapper().apply { addAll(it) } }

        // equipmentType is force-unwrapped, so a null type throws before any navigation happens.
        val equipmentData = SelectedEquipmentWrapper(
            equipmentName = content.equipmentName,
            equipmentType = content.equipmentType!!
        )

        CommonUtils.navigate(
            findNavController(),
            DashboardFragmentDirections.actionBookService(
                melraDexWrapper = serviceNeedData,
                selectedEquipmentWrapper = equipmentData,
                preferredDropOffTime = content.bookingId.value as String
            ),
            null
        )
    }

    // ------------------Booking State Navigation--------------------------------
    /** A booked service's to-do row (ClickDispatcher kind 8). */
    fun dashboardActiveServiceBooking(notification: ServiceBookingState) = navigateToServiceBooking(notification)

    /** A service need's to-do row (ClickDispatcher kind 9). */
    fun dashboardActiveServiceNeeded(content: ServiceNeedListUiModel) = navigateToMelraDex(content)

    private fun navigateToServiceBooking(notification: ServiceBookingState) {
        // A null requestModel means no navigation. The status picks the destination: PROPOSAL goes
        // to accept, PENDING to awaiting status, and ACCEPTED, NONE or PRELIMINARY to details.
        // Every other status is ignored. Each path maps the same request with ServiceBookingMapper
        // and passes bookingReference.
        val content = notification.dashboardModel
        notification.requestModel?.let { booking ->
            when (content.status) {
                ServiceBookingStatusEnum.PROPOSAL -> {
                    val directions = DashboardFragmentDirections.actionAcceptService(
                        bookingRequestWrapper = ServiceBookingMapper.toDetailsWrapper(booking),
                        bookingId = notification.bookingReference
                    )
                    CommonUtils.navigate(findNavController(), directions, null)
                }

                ServiceBookingStatusEnum.PENDING -> {
                    val directions = DashboardFragmentDirections.serviceAwaitingStatus(
                        bookingRequestWrapper = ServiceBookingMapper.toDetailsWrapper(booking
                            ),
                        bookingId = notification.bookingReference
                    )
                    CommonUtils.navigate(findNavController(), directions, null)
                }

                ServiceBookingStatusEnum.ACCEPTED, ServiceBookingStatusEnum.NONE, ServiceBookingStatusEnum.PRELIMINARY -> {
                    val directions = DashboardFragmentDirections.serviceDetails(
                        bookingRequestWrapper = ServiceBookingMapper.toDetailsWrapper(booking),
                        bookingId = notification.bookingReference
                    )
                    CommonUtils.navigate(findNavController(), directions, null)
                }

                else -> {}
            }
        }
    }

    /**
     * Activity-scoped like the other view models; its tokenEvent drives the restart at the splash
     * screen in onCreateView.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED; a property
     * initializer runs at construction and satisfies that.
     */
    private val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        MultiCallback(
            this,
            10
        )
    )
}
