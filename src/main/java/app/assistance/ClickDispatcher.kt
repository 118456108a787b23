/*
 * Routes click events from many screens through one View.OnClickListener: each instance carries a
 * mode number that picks a branch, plus a target and an extra object that the branch casts to the
 * types it expects. A branch reads state from those objects, such as an adapter position, view
 * model LiveData or a nav controller. It then navigates, posts a value to a view model, shows a
 * dialog, records an analytics event or opens a system screen. The caller must pair each mode with
 * objects of exactly the types that branch casts to, because a mismatch only surfaces as a
 * ClassCastException at click time. Any mode outside 0 through 28, including negatives, runs the
 * final email branch.
 */
package app.assistance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.AnalyticsValue
import analytics.BadgeIdFilter
import analytics.BadgeStatusFilter
import analytics.DepartureFilter
import analytics.LessonId
import analytics.LessonStatus
import analytics.QuestIdFilter
import analytics.QuestStatusFilter
import app.badges.BadgeListAdapter
import app.badges.BadgeViewHolder
import badges.BadgeUiModel
import app.chargepoints.ChargePointDetailsUiModel
import app.calderio.ChecklistListAdapter
import app.calderio.ChecklistViewHolder
import app.calderio.MultiTypeAdapter
import app.common.util.CommonUtils
import dashboard.DashboardTodoCaldeRioSuccess
import app.dashboard.adapter.ActionDoneCheckSummary
import app.dashboard.adapter.ActionServiceDetails
import app.dashboard.adapter.BookedServiceAdapter
import app.dashboard.listener.DashboardCallback
import app.dashboard.listener.DashboardItemListener
import app.debug.DebugModeManager
import app.defect.ui.DefectFilterViewHolder
import app.defect.ui.BrideVexAdapter
import app.defect.ui.BrideVexViewHolder
import com.garvivik.driverapp.android.mobile.ui.defectreports.DefectImagesAdapter
import app.departure.nav.ActionDepartureSchedulingDetails
import app.departure.nav.DepartureSchedulingAdapter
import app.departure.nav.DepartureSchedulingViewHolder
import app.dialog.CallbackView
import app.dialog.DialogContract
import app.donecheck.ActionDoneCheckBrideVex
import app.donecheck.DoneCheckDefectsAdapter
import donecheck.DoneCheckUiModel
import app.elnevio.graph.GradeVideoListener
import app.elnevio.items.DrivingProfileListItem
import app.elnevio.model.GradeVideoItem
import mapper.ServiceBookingMapper
import app.garnetor.quests.QuestsOverviewAdapter
import app.findmap.sheet.FindMapBottomSheet
import app.learning.CategoryFilterAdapter
import app.learning.CategoryFilterViewHolder
import app.learning.CategoryItemUnselector
import app.learning.LearningLessonViewHolder
import app.learning.LearningLessonsAdapter
import app.learning.LessonsListAdapter
import learning.CategoryFilterItem
import app.melderen.LearningCategoryUiModel
import app.map.ListenerItemHolder
import com.here.sdk.core.GeoCoordinates
import app.trackselection.VideoListAdapter
import app.trip.DrivingProfileIntervalAdapter
import com.garvivik.driverapp.android.databinding.ChargePointDetailsBinding
import app.ui.binding.DepartureSchedulingResultsBinding
import app.ui.binding.DialogDeveloperOptionsBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.QuestActionButton
import app.ui.questshistory.QuestHistoryAdapter
import app.ui.questshistory.QuestHistoryViewHolder
import bf.QuestsTodoAdapter
import bf.QuestsTodoViewHolder
import com.google.android.material.snackbar.Snackbar
import com.here.sdk.mapview.MapMeasure
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistItem
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureBatteryUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureCapabilitiesUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDateUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureTemperatureUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.findmap.data.MapMarkerMetadata
import com.garvivik.driverapp.android.mobile.ui.assistance.AssistanceFragment
import com.garvivik.driverapp.android.mobile.ui.calderio.ChecklistListFragment
import com.garvivik.driverapp.android.mobile.ui.common.MapStyleView
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingFragment
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.donechecksummary.DoneCheckSummaryFragment
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.GarneTorFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeDetailsDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.badges.BadgeListFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.LearningLessonsListFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.TextLessonDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsDialogFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsLauncher
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.history.QuestsHistoryListFragment
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.todo.QuestsTodoListFragment
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import map.markers.MapMarkerUiModel
import quests.QuestHistoryUiModel
import quests.QuestsOverviewUiModel
import servicebooking.ServiceBookingState
import shared.library.analytics.AnalyticsAction
import shared.library.analytics.DepartureFilterType
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum
import shared.library.departureSchedule.domain.ScheduledDepartureUiModel
import shared.library.elnevio.domain.ElneVioParameter
import shared.library.elnevio.domain.DrivingProfileIntervalType
import shared.library.ecodriver.domain.learninglessonsdetails.LessonsContentType
import shared.library.ecodriver.domain.learninglessonspreviews.LessonPreviewUiModel
import shared.library.veldaria.domain.EquipmentType
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import analytics.MapUtils.addValue as addParameter

/**
 * All three properties are vals set once, so an instance always runs the same branch with the same
 * objects on every click.
 */
class ClickDispatcher(
    val target: Any?,
    val mode: Int,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * No branch reads the clicked view; everything comes from target and extra, so a null view
     * does not change the outcome.
     */
    override fun onClick(
        view: View?,
    ) {
        // The first two casts in each branch define the contract for that mode; for example, mode
        // 4 expects target to be a () -> Unit and extra to be a Snackbar.
        when (mode) {
            0 -> {
                // Mode 0: target supplies locationManager and requestLastLocation, while the
                // layout in extra is used only for its context to start settings activities.
                val fragment: AssistanceFragment = target as AssistanceFragment
                val layout: ConstraintLayout = extra as ConstraintLayout
                val locationManager = fragment.locationManager
                // Location counts as available when either the gps or the network provider is on;
                // only when both are off is the user sent to the location settings screen, and
                // this happens before any permission check.
                if (!(locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network"))) {
                    // Location services are off: open the system location settings
                    val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the layout's
                    // context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    layout.context.startActivity(intent)
                } else if (ContextCompat.checkSelfPermission(
                        DriverApplication.instance.applicationContext,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == 0 ||
                    ContextCompat.checkSelfPermission(
                        DriverApplication.instance.applicationContext,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) == 0
                ) {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, so either fine or coarse
                    // permission is enough to ask the fragment for the last known location.
                    fragment.requestLastLocation()
                } else {
                    // No location permission: open the app's system settings page
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The "package" scheme with this app's package name points the details screen
                    // at this app, where location permission can be granted.
                    intent.data = Uri.fromParts("package", layout.context.packageName, null)
                    layout.context.startActivity(intent)
                }
                return Unit
            }

            1 -> {
                // Mode 1: the holder's adapter position indexes the view model's checklist list,
                // so that list must be in the same order as the adapter's rows.
                val checklistHolder: ChecklistViewHolder = target as ChecklistViewHolder
                val adapter: ChecklistListAdapter = extra as ChecklistListAdapter
                val pos: Int = checklistHolder.adapterPosition
                // When the adapter has no listener, the click does nothing at all.
                val listener = adapter.listener
                if (listener != null) {
                    // The listener must be a ChecklistListFragment; its view model owns both the
                    // source checklists and the selectedChecklist LiveData that receives the
                    // result.
                    val viewModel = (listener as ChecklistListFragment).viewModel
                    // When the checklist list has not been posted yet, this is null and the
                    // fallback wrapper with empty fields is posted instead.
                    val checklist = viewModel.checklists.value?.get(pos)
                    val wrapper = if (checklist != null) {
                        // Each item model is copied field by field (id, title, description,
                        // options) into a ChecklistItem, so the wrapper carries data-layer items
                        // built from the selected checklist.
                        val items = checklist.items.map { itemModel ->
                            ChecklistItem(itemModel.id, itemModel.title, itemModel.description, itemModel.options)
                        }
                        ChecklistWrapper(id = checklist.checklistId, name = checklist.title, items = items)
                    } else {
                        ChecklistWrapper()
                    }
                    // postValue hands the wrapper to the main thread later, so observers of
                    // selectedChecklist receive it after this click has returned.
                    viewModel.selectedChecklist.postValue(wrapper)
                }
                return Unit
            }

            2 -> {
                // Mode 2: target is the binding of the clicked style item, and extra is the
                // MapStyleView whose callback and highlight are updated.
                val binding: ItemViewBinding = target as ItemViewBinding
                val mapStyleView: MapStyleView = extra as MapStyleView
                // The click reacts only while this highlight is INVISIBLE, so the callback runs
                // once per change of selection and not on every repeated click.
                if (binding.highlightedView.visibility == View.INVISIBLE) {
                    // If clickListener or its callback is null, the invocation is skipped, but the
                    // highlight below is still shown.
                    mapStyleView.clickListener?.callback?.invoke()
                    ViewUtils.showView(mapStyleView.binding.highlightedView)
                }
                return Unit
            }

            3 -> {
                // Mode 3: onDismiss always runs, but the dialog itself closes only when the
                // callback is marked cancelable, so a non-cancelable dialog stays open after the
                // click.
                val callback: CallbackView = target as CallbackView
                val dialog: DialogContract = extra as DialogContract
                callback.onDismiss.invoke()
                if (callback.cancelable) dialog.dismiss()
                return Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val tryClick: () -> Unit = target as () -> Unit
                val snack: Snackbar = extra as Snackbar
                // The action runs before the Snackbar is dismissed; an exception thrown by the
                // action stops the dismiss from being reached.
                tryClick.invoke()
                snack.dismiss()
                return Unit
            }

            5 -> {
                // Mode 5: navigation to service details requires both an adapter listener and a
                // non-null requestModel; if either is missing, nothing is tracked and no
                // navigation happens.
                val adapter: BookedServiceAdapter = target as BookedServiceAdapter
                val bookingModel: ServiceBookingState = extra as ServiceBookingState
                val listener = adapter.listener
                if (listener != null) {
                    val fragment: DashboardFragment = listener as DashboardFragment
                    val serviceBookingModel = bookingModel.requestModel
                    if (serviceBookingModel != null) {
                        AnalyticsTracker.track(AnalyticsAction.BOOKED_SERVICE, null)
                        val dashboardNavController = fragment.findNavController()
                        // The request model is mapped into a details wrapper, which is passed
                        // together with the booking's equipment name as the navigation action's
                        // arguments.
                        val wrapper = ServiceBookingMapper.toDetailsWrapper(serviceBookingModel)
                        dashboardNavController.navigate(ActionServiceDetails(wrapper, bookingModel.equipmentName))
                    }
                }
                return Unit
            }

            6 -> {
                // Mode 6: the done-check's sk is the only argument given to the summary
                // destination, and navigation goes through CommonUtils with the dashboard
                // fragment's nav controller.
                val adapter: MultiTypeAdapter = target as MultiTypeAdapter
                val doneCheckUiModel: DoneCheckUiModel = extra as DoneCheckUiModel
                // The nullable cast lets a missing callback through as null, which turns the click
                // into a no-op.
                val callback: DashboardCallback? = adapter.callback as DashboardCallback?
                if (callback != null) {
                    val fragment: DashboardFragment = callback as DashboardFragment
                    val sk: String = doneCheckUiModel.sk
                    CommonUtils.navigateToAction(fragment.findNavController(), ActionDoneCheckSummary(sk), null)
                }
                return Unit
            }

            7 -> {
                // Mode 7: chooses which equipment to check from the to-do item's equipment type,
                // then posts that choice for observers of equipmentToCheck.
                val listener: DashboardItemListener = target as DashboardItemListener
                val caldeRio: DashboardTodoCaldeRioSuccess = extra as DashboardTodoCaldeRioSuccess
                val dashboardFragment: DashboardFragment = listener as DashboardFragment
                val equipmentType: EquipmentType = caldeRio.equipmentType
                AnalyticsTracker.track(AnalyticsAction.TO_DO, null)
                val viewModel = dashboardFragment.viewModel
                // TRUCK and BUS both use the view model's vehicle, TRAILER uses its trailer, and
                // UNDETERMINED uses none; the when covers exactly these four values.
                val equipment = when (equipmentType) {
                    EquipmentType.TRUCK -> viewModel.vehicle
                    EquipmentType.BUS -> viewModel.vehicle
                    EquipmentType.TRAILER -> viewModel.trailer
                    EquipmentType.UNDETERMINED -> null
                }
                // With no matching equipment, both name and id fall back to empty strings; for
                // example, an UNDETERMINED item posts (UNDETERMINED, "", "").
                val displayName = equipment?.displayName ?: ""
                val equipmentId = equipment?.equipmentId ?: ""
                viewModel.equipmentToCheck.postValue(EquipmentToCheckWrapper(equipmentType, displayName, equipmentId))
                return Unit
            }

            8 -> {
                // Mode 8: nothing happens unless requestModel and its workshopModel are both
                // non-null; only then is the click tracked and the whole booking state handed to
                // the fragment.
                val serviceBookingModel: ServiceBookingState = target as ServiceBookingState
                val listener: DashboardItemListener = extra as DashboardItemListener
                serviceBookingModel.requestModel?.let {
                    it.workshopModel?.let { workshop ->
                        checkNotNull(workshop)
                        val fragment: DashboardFragment = listener as DashboardFragment
                        AnalyticsTracker.track(AnalyticsAction.TO_DO, null)
                        fragment.dashboardActiveServiceBooking(serviceBookingModel)
                    }
                }
                return Unit
            }

            9 -> {
                // Mode 9: tracks a to-do click unconditionally and passes the service-need list
                // model straight to the dashboard fragment.
                val listener: DashboardItemListener = target as DashboardItemListener
                val melraDex: ServiceNeedListUiModel = extra as ServiceNeedListUiModel
                val fragment: DashboardFragment = listener as DashboardFragment
                AnalyticsTracker.track(AnalyticsAction.TO_DO, null)
                fragment.dashboardActiveServiceNeeded(melraDex)
                return Unit
            }

            10 -> {
                // Mode 10: updates a single selection in the image list in four steps: redraw the
                // old row, store the new position, redraw the new row, then report the index to
                // the listener.
                val pictureListAdapter: DefectImagesAdapter = target as DefectImagesAdapter
                val holder: DefectFilterViewHolder = extra as DefectFilterViewHolder
                val previoudSelected = pictureListAdapter.selectedPosition
                // Before anything has been selected, selectedPosition is NO_POSITION and row 0 is
                // redrawn instead; for example, a first click on row 3 redraws rows 0 and 3.
                if (previoudSelected == RecyclerView.NO_POSITION)
                    pictureListAdapter.notifyItemChanged(0)
                else
                    pictureListAdapter.notifyItemChanged(previoudSelected)

                // selectedPosition is assigned before the second notify, so the row being rebound
                // can already see the new selection.
                pictureListAdapter.selectedPosition = holder.adapterPosition
                pictureListAdapter.notifyItemChanged(pictureListAdapter.selectedPosition)
                // The listener receives the holder's position, which is the same value just stored
                // as selectedPosition.
                pictureListAdapter.listener.onIndexSelected(holder.adapterPosition)
                return Unit
            }

            11 -> {
                val brideVexViewHolder: BrideVexViewHolder = target as BrideVexViewHolder
                val defectsAdapter: BrideVexAdapter = extra as BrideVexAdapter
                // Mode 11: only forwards the holder's position to the adapter's callbacks; when
                // callbacks is null, the click is dropped.
                defectsAdapter.callbacks?.onSelectedPositionChanged(brideVexViewHolder.adapterPosition)
                return Unit
            }

            12 -> {
                val adapter: DepartureSchedulingAdapter = target as DepartureSchedulingAdapter
                val holder: DepartureSchedulingViewHolder = extra as DepartureSchedulingViewHolder
                // Mode 12: the clicked departure is read from the adapter's currentList at the
                // holder's position, so that list must contain ScheduledDepartureUiModel entries.
                val item: ScheduledDepartureUiModel = adapter.currentList[holder.adapterPosition] as ScheduledDepartureUiModel
                val fragment: DepartureSchedulingFragment = adapter.listener as DepartureSchedulingFragment
                val navController = fragment.findNavController()
                // Every nested model is copied into its wrapper type. The nullable dates
                // validFrom, departureTime and newEstimatedDepartureTime stay null when absent,
                // while temperature, battery and capabilities are always wrapped. The final
                // boolean argument is true only when the fragment's current filter is UPCOMING.
                val action =
                    ActionDepartureSchedulingDetails(
                        ScheduledDepartureUiModelWrapper(
                            item.validFrom?.let {
                                DepartureDateUiModelWrapper(it.time, it.day, it.fullDate)
                            },
                            item.departureTime?.let {
                                DepartureDateUiModelWrapper(it.time, it.day, it.fullDate)
                            },
                            item.departureState,
                            item.departureId,
                            item.temperatureUiModel.let {
                                DepartureTemperatureUiModelWrapper(it.isClimateControlOn, it.requestedTemperature)
                            },
                            item.batteryUiModel.let {
                                DepartureBatteryUiModelWrapper(it.isChargingOn, it.desiredBatteryLevel)
                            },
                            item.newEstimatedDepartureTime?.let {
                                DepartureDateUiModelWrapper(it.time, it.day, it.fullDate)
                            },
                            item.isWindowDefrostOn,
                            item.departureCapabilities.let {
                                DepartureCapabilitiesUiModelWrapper(
                                    it.hasEditFunction,
                                    it.canBeEdited,
                                    it.hasEditableTemperature,
                                    it.hasEditableBatteryLevel,
                                    it.canBeDeleted
                                )
                            }
                        ),
                        fragment.viewModel.filterType == ScheduledDepartureFilterTypeEnum.UPCOMING
                    )
                CommonUtils.navigateToAction(navController, action, null)
                return Unit
            }

            13 -> {
                // Mode 13: hides the three limited-scope info views, records the filter choice in
                // analytics, then sets the filter on the fragment and reloads the departures.
                val binding: DepartureSchedulingResultsBinding = target as DepartureSchedulingResultsBinding
                val fragment: DepartureSchedulingFragment = extra as DepartureSchedulingFragment
                ViewUtils.hideView(binding.departureSchedulingLimitedScopeInfoIcon)
                ViewUtils.hideView(binding.departureSchedulingLimitedScopeInfoTitle)
                ViewUtils.hideView(binding.departureSchedulingLimitedScopeInfoMessage)
                // The filter here is fixed to PAST, so the when below always produces
                // DepartureFilterType.PAST for analytics.
                val selectedFilter = ScheduledDepartureFilterTypeEnum.PAST
                val type =
                    when (selectedFilter) {
                        ScheduledDepartureFilterTypeEnum.UPCOMING -> DepartureFilterType.UPCOMING
                        ScheduledDepartureFilterTypeEnum.PAST -> DepartureFilterType.PAST
                    }
                val parameters = arrayOf<AnalyticsValue>(DepartureFilter(type))
                val map = LinkedHashMap<String, Any>()
                // addParameter turns the single analytics value into an entry in the
                // insertion-ordered map that the tracker receives.
                addParameter(map, parameters[0])
                AnalyticsTracker.track(AnalyticsAction.DEPARTURE_FILTER_CLICKED, map)
                // The filter is stored on the fragment first, and refreshDepartures is then called
                // with false.
                fragment.setFilterType(selectedFilter)
                fragment.refreshDepartures(false)
                return Unit
            }

            14 -> {
                // Mode 14: stores the typed id on DebugModeManager, clears the view model's
                // deviceError and hides the keyboard.
                val binding: DialogDeveloperOptionsBinding = target as DialogDeveloperOptionsBinding
                val fragment: DeveloperOptionsBottomSheetDialogFragment = extra as DeveloperOptionsBottomSheetDialogFragment
                // The field's text is stored exactly as typed; an empty field stores an empty
                // string, and no other check happens here.
                val deviceId = (binding.fleetIdInput as EditText).text.toString()
                val viewModel = fragment.viewModel
                DebugModeManager.deviceId = deviceId
                viewModel.deviceError.postValue(null)
                ViewUtils.hideKeyboard(fragment)
                return Unit
            }

            15 -> {
                // Mode 15: extra is the defect id string, and the adapter's click listener must be
                // the summary fragment whose nav controller performs the navigation.
                val adapter: DoneCheckDefectsAdapter = target as DoneCheckDefectsAdapter
                val brideVexId: String = extra as String
                val fragment: DoneCheckSummaryFragment = adapter.brideVexClickListener as DoneCheckSummaryFragment
                fragment.apply {
                    CommonUtils.navigateToAction(findNavController(), ActionDoneCheckBrideVex(brideVexId), null)
                }
                return Unit
            }

            16 -> {
                // Mode 16: target is the interval type this item stands for; clicking the interval
                // that is already selected does nothing.
                val type: DrivingProfileIntervalType = target as DrivingProfileIntervalType
                val adapter: DrivingProfileIntervalAdapter = extra as DrivingProfileIntervalAdapter
                if (type != adapter.selectedInterval) {
                    val listener = adapter.listener
                    if (listener != null) {
                        val viewModel = (listener as ElneVioFragment).viewModel
                        // The new interval is stored before the refresh, so the refresh runs with
                        // the new interval in place.
                        viewModel.selectedIntervalType = type
                        val items = viewModel.items.value
                        if (items != null) {
                            // The scroll target is the index of the first DrivingProfileListItem;
                            // indexOfFirst returns -1 when there is none, and that value is passed
                            // on unchanged.
                            viewModel.setScrollPosition((items as List<*>).indexOfFirst { it is DrivingProfileListItem })
                        }
                        // The refresh runs even when items is null; only the scroll step depends
                        // on the current list.
                        viewModel.refresh(true)
                    }
                }
                return Unit
            }

            17 -> {
                val adapter: VideoListAdapter = target as VideoListAdapter
                val data: GradeVideoItem = extra as GradeVideoItem
                // Mode 17: the clicked video, the adapter's parameter and title, and the adapter
                // itself all go to the fragment; the casts require parameter to be an
                // ElneVioParameter and title a String.
                val listener = adapter.listener as GradeVideoListener?
                if (listener != null) {
                    (listener as ElneVioFragment).onGradeVideoClicked(
                        data,
                        adapter.parameter as ElneVioParameter,
                        adapter.title as String,
                        adapter
                    )
                }
                return Unit
            }

            18 -> {
                val adapter: BadgeListAdapter = target as BadgeListAdapter
                val holder: BadgeViewHolder = extra as BadgeViewHolder
                // Mode 18: the badge is resolved from the holder position, then its id and status
                // are tracked, and its details dialog opens with only the id as argument.
                val badge = adapter.items[holder.adapterPosition] as BadgeUiModel
                val fragment: BadgeListFragment = adapter.listener as BadgeListFragment
                val rewardId = badge.id
                val parameters = arrayOf<AnalyticsValue>(
                    BadgeIdFilter(rewardId),
                    BadgeStatusFilter(badge.statusType.stringValue)
                )
                val map = LinkedHashMap<String, Any>()
                // Parameters go into a LinkedHashMap in array order, so the tracker receives the
                // id entry before the status entry.
                for (parameter in parameters) {
                    addParameter(map, parameter)
                }
                AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_ACCOMPLISHMENTS_BADGE_CLICK, map)
                // The id travels to the dialog as the "badge_id" Bundle argument, and the dialog
                // is shown on the fragment's child fragment manager under a fixed tag.
                BadgeDetailsDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString("badge_id", rewardId)
                        }
                    }.show(fragment.childFragmentManager, "badge_details_dialog_tag")
                return Unit
            }

            19 -> {
                val adapter: LessonsListAdapter = target as LessonsListAdapter
                val categoryUiModel: LearningCategoryUiModel = extra as LearningCategoryUiModel
                (adapter.listener as GarneTorFragment).openLessonList(categoryUiModel.type)
                return Unit
            }

            20 -> {
                // Mode 20: toggles one category filter while keeping the "all" entry consistent
                // with the others, then publishes a new list.
                val adapter: CategoryFilterAdapter = target as CategoryFilterAdapter
                val holder: CategoryFilterViewHolder = extra as CategoryFilterViewHolder
                val item: CategoryFilterItem = adapter.getItem(holder.adapterPosition)
                val fragment: LearningLessonsListFragment = adapter.listener as LearningLessonsListFragment
                val viewModel = fragment.viewModel
                // The toggled state comes from the clicked adapter item, not from the copied list
                // below.
                val isSelected = !item.selected
                val lessonsLiveData = viewModel.categoriesLiveData
                // Each element is copied before mutation, so the published list holds new objects
                // rather than the previous LiveData entries; when the current value is null, every
                // step becomes a no-op and null is published.
                val updatedCategories = lessonsLiveData.value?.map { it.copy() }?.toMutableList()

                // Update selection status
                if (item.type.equals("all", ignoreCase = true)) {
                    // Picking "all" (case-insensitive) first clears every category through
                    // CategoryItemUnselector, while picking any other category clears "all".
                    updatedCategories?.replaceAll(CategoryItemUnselector())
                } else {
                    updatedCategories?.find { it.type.equals("all", ignoreCase = true) }?.selected = false
                }

                // The clicked type then gets the toggled value. For example, with only "all"
                // selected, clicking "a" clears "all" and selects "a"; clicking "a" again would
                // leave nothing selected.
                updatedCategories?.find { it.type.equals(item.type, ignoreCase = true) }?.selected = isSelected
                // When no category is left selected, "all" is selected again, so as long as an
                // "all" entry exists the filter is never empty.
                if (updatedCategories?.any { it.selected } == false) {
                    updatedCategories.find { it.type.equals("all", ignoreCase = true) }
                        ?.let { listOf(it) }?.mapNotNull { it.selected = true }
                }
                // This assigns value rather than calling postValue, which requires the main
                // thread; a click callback runs there.
                lessonsLiveData.value = updatedCategories
                return Unit
            }

            21 -> {
                val adapter: LearningLessonsAdapter = target as LearningLessonsAdapter
                val holder: LearningLessonViewHolder = extra as LearningLessonViewHolder
                // Mode 21: only lesson preview rows react, and only lessons whose isAvailable is
                // true are tracked and opened.
                if (adapter.getItem(holder.adapterPosition) is LessonPreviewUiModel) {
                    val lessonItem = adapter.getItem(holder.adapterPosition) as LessonPreviewUiModel
                    val fragment: LearningLessonsListFragment = adapter.listener as LearningLessonsListFragment
                    if (lessonItem.isAvailable) {
                        val parameters = arrayOf<AnalyticsValue>(
                            LessonId(lessonItem.id),
                            LessonStatus(lessonItem.status.stringValue)
                        )
                        val map = LinkedHashMap<String, Any>()
                        for (parameter in parameters) {
                            addParameter(map, parameter)
                        }
                        AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_LESSONS_OVERVIEW_LESSON_CLICK, map)
                        // The content type picks the dialog class. Each dialog receives lesson_id
                        // and content_type and is shown on the activity's fragment manager under
                        // its own tag. Any other type is tracked but opens nothing.
                        when (lessonItem.type) {
                            LessonsContentType.TEXT -> {
                                TextLessonDialogFragment()
                                    .apply {
                                        arguments = Bundle().apply {
                                            putString("lesson_id", lessonItem.id)
                                            putString("content_type", lessonItem.type.stringValue)
                                        }
                                    }.show(fragment.requireActivity().supportFragmentManager, "TextLessonDialog")
                            }

                            LessonsContentType.VIDEO -> {
                                VideoLessonDialogFragment()
                                    .apply {
                                        arguments = Bundle().apply {
                                            putString("lesson_id", lessonItem.id)
                                            putString("content_type", lessonItem.type.stringValue)
                                        }
                                    }.show(fragment.requireActivity().supportFragmentManager, "VideoLessonDialog")
                            }

                            LessonsContentType.AUDIO -> {
                                AudioLessonDialogFragment()
                                    .apply {
                                        arguments = Bundle().apply {
                                            putString("lesson_id", lessonItem.id)
                                            putString("content_type", lessonItem.type.stringValue)
                                        }
                                    }.show(fragment.requireActivity().supportFragmentManager, "AudioLessonDialog")
                            }

                            else -> Unit
                        }
                    }
                }
                return Unit
            }

            22 -> {
                val fragment: QuestDetailsDialogFragment = target as QuestDetailsDialogFragment
                val binding: QuestActionButton = extra as QuestActionButton
                // Mode 22: delegates to the dialog class's static handler, passing the dialog and
                // the action button binding.
                QuestDetailsDialogFragment.onActionButtonClick(fragment, binding)
                return Unit
            }

            23 -> {
                val adapter: QuestsOverviewAdapter = target as QuestsOverviewAdapter
                val item: QuestsOverviewUiModel = extra as QuestsOverviewUiModel
                val fragment: GarneTorFragment = adapter.listener as GarneTorFragment
                // Mode 23: in debug mode, or for a frozen quest, the click is ignored; otherwise
                // it is tracked and the details dialog built by QuestDetailsLauncher is shown on
                // the child fragment manager.
                if (!DebugModeManager.enabled && !item.isFrozen) {
                    val parameters = arrayOf<AnalyticsValue>(
                        QuestIdFilter(item.id),
                        QuestStatusFilter(item.status.stringValue)
                    )
                    val map = LinkedHashMap<String, Any>()
                    for (parameter in parameters) {
                        addParameter(map, parameter)
                    }
                    AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_LANDING_PAGE_QUEST_CLICK, map)
                    val dialog = QuestDetailsLauncher.create(item.id, fragment)
                    dialog.show(fragment.childFragmentManager, "TAG_QUEST_DETAILS")
                }
                return Unit
            }

            24 -> {
                val adapter: QuestHistoryAdapter = target as QuestHistoryAdapter
                val holder: QuestHistoryViewHolder = extra as QuestHistoryViewHolder
                val history = adapter.items[holder.adapterPosition] as QuestHistoryUiModel
                val fragment: QuestsHistoryListFragment = adapter.listener as QuestsHistoryListFragment
                // Mode 24: in debug mode a disabled-in-demo info message is shown and nothing is
                // tracked or refreshed.
                if (DebugModeManager.enabled) {
                    CommonUtils.showInfoWhisperFragment(
                        fragment,
                        DriverApplication.instance.getString(R.string.General_DisabledInDemo, *arrayOf<Any>()),
                        null,
                        0,
                        14
                    )
                } else {
                    val parameters = arrayOf<AnalyticsValue>(
                        QuestIdFilter(history.id),
                        QuestStatusFilter(history.status.stringValue)
                    )
                    val map = LinkedHashMap<String, Any>()
                    for (parameter in parameters) {
                        addParameter(map, parameter)
                    }
                    AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_QUESTS_OVERVIEW_HISTORY_QUEST_CLICK, map)
                    // Outside debug mode, the fragment responds only by posting the quest id to
                    // refreshSignal, which observers receive after the click returns.
                    fragment.viewModel.refreshSignal.postValue(history.id)
                }
                return Unit
            }

            25 -> {
                val adapter: QuestsTodoAdapter = target as QuestsTodoAdapter
                val holder: QuestsTodoViewHolder = extra as QuestsTodoViewHolder
                val quest = adapter.items[holder.adapterPosition] as QuestsOverviewUiModel
                val fragment: QuestsTodoListFragment = adapter.listener as QuestsTodoListFragment
                // Mode 25: like the history branch but with no debug-mode check; frozen quests are
                // ignored entirely.
                if (!quest.isFrozen) {
                    val parameters = arrayOf<AnalyticsValue>(
                        QuestIdFilter(quest.id),
                        QuestStatusFilter(quest.status.stringValue)
                    )
                    val map = LinkedHashMap<String, Any>()
                    for (parameter in parameters) {
                        addParameter(map, parameter)
                    }
                    AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_QUESTS_OVERVIEW_TODO_QUEST_CLICK, map)
                    fragment.viewModel.refreshSignal.postValue(quest.id)
                }
                return Unit
            }

            26 -> {
                val fragment: FindMapFragment = target as FindMapFragment
                // Mode 26: extra is unused. With a known moving location, the map flies there and
                // the location task is scheduled after 1000 ms; without one, a fresh location is
                // requested.
                val lastLocation = fragment.viewModel.movingLocation
                if (lastLocation != null) {
                    // Even with a 0 ms delay, postDelayed queues the fly-to on the main looper, so
                    // it runs after this click returns instead of inside it.
                    Handler(Looper.getMainLooper()).postDelayed({ fragment.flyToCoordinates(GeoCoordinates(lastLocation.locationModel.latitude, lastLocation.locationModel.longitude), fragment.flyToLocationMapMeasure) }, 0L)
                    fragment.handler.postDelayed(fragment.locationUpdateTask, 1000L)
                } else {
                    fragment.requestLastLocation()
                }
                return Unit
            }

            27 -> {
                val holder: ListenerItemHolder = target as ListenerItemHolder
                val markerUiModel: MapMarkerUiModel = extra as MapMarkerUiModel
                val poiId = markerUiModel.id
                val fragment: FindMapFragment = holder.listener as FindMapFragment
                // Mode 27: finds the cluster marker whose metadata model id equals the clicked
                // marker's id and focuses on it at zoom level 20; when no marker matches, nothing
                // happens.
                fragment.mapMarkerCluster.markers.find {
                    // The comparison reads the MapMarkerMetadata that each marker stores under
                    // this custom-value key.
                    val customValue = it.metadata?.getCustomValue("marker_type_metadata_model_key")
                    (customValue as MapMarkerMetadata).model.id == poiId
                }
                ?.let {
                    fragment.focusOnMarker(it, MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 20.0))
                }
                return Unit
            }

            28 -> {
                val uiModel: ChargePointDetailsUiModel = target as ChargePointDetailsUiModel
                val binding: ChargePointDetailsBinding = extra as ChargePointDetailsBinding
                // Mode 28: directions open only when the charge point has a location and the
                // container's context is non-null.
                uiModel.location?.let {
                    val context = (binding.container as LinearLayout).context
                    if (context != null) {
                        CommonUtils.openDirections(context, it.latitude, it.longitude)
                    }
                }
                return Unit
            }

            else -> {
                // Every other mode: tracks the email click, then opens an email to the address in
                // extra using the bottom sheet fragment's activity.
                val bottomSheet: FindMapBottomSheet = target as FindMapBottomSheet
                val email: String = extra as String
                val fragment: FindMapFragment = bottomSheet.fragment as FindMapFragment
                AnalyticsTracker.track(AnalyticsAction.EMAIL_CLICK, null)
                ViewUtils.sendEmail(fragment.requireActivity(), email)
                return Unit
            }
        }
    }
}
