/*
 * Shows the details of one scheduled departure that arrives through navigation arguments, and lets
 * the user edit or delete it. onCreateView maps the departure state to an icon, a title and an
 * optional message. It then fills the date, battery, climate and windscreen sections, dims dates
 * that are not in the future, and shows an animated charge bar for three states.
 * createToolbarConfig builds the ScheduleToolbar; its delete action calls
 * viewModel.cancelDeparture. The outcome comes back through chargeEnabledLiveData, which
 * onCreateView observes to drive the toolbar progress indicator, feedback messages and leaving the
 * screen.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.arraymap.ToolbarBase
import app.dashboard.AppStore
import app.departure.DepartureDateUiModel
import app.departure.nav.ActionEditDepartureScheduling
import app.departure.nav.DepartureSchedulingDetailsFragmentArgs
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.text.textResource
import app.ui.base.BaseToolbarFragment
import bindings.bindDepartureDay
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentDepartureSchedulingDetailsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDateUiModelWrapper
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDetailsToolbarUiModelWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.dialog.showDeleteDepartureDialog
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import dateconvert.convertDateFormat
import dates.DateArithmetic.parseToMillis
import extensions.autoCleared
import extensions.navigateToAction
import extensions.showFragmentError
import extensions.showSuccessWhisperFragment
import shared.library.DateFormats
import shared.library.departureSchedule.CancelDepartureError
import shared.library.departureSchedule.domain.DepartureDayEnum
import shared.library.departureSchedule.domain.DepartureStateEnum
import app.coroutines.resume.formatLocalDate
import toolbar.ScheduleToolbar

class DepartureSchedulingDetailsFragment : BaseToolbarFragment() {

    /**
     * Assigned at the start of onCreateView, before any view is touched; every later read in this
     * class depends on that assignment.
     */
    private var binding: FragmentDepartureSchedulingDetailsBinding by autoCleared()

    val args: DepartureSchedulingDetailsFragmentArgs by navArgs()

    private val viewModel: DepartureSchedulingViewModel by viewModels()

    /**
     * Set only in createToolbarConfig; the chargeEnabledLiveData observer calls showProgress on
     * it, so an emission before createToolbarConfig has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var departureSchedulingDetailsToolbar: ScheduleToolbar

    companion object {

        /**
         * Returns full opacity only when the date is strictly later than now, and half opacity
         * when it is equal or earlier. The current time is formatted and reparsed with the same
         * pattern as the date, so both sides lose whatever precision that pattern lacks.
         */
        fun dateAlpha(
            date: DepartureDateUiModelWrapper
        ): Float {
            val format = DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
            return if (parseToMillis(date.fullDate, format) > parseToMillis(
                    formatLocalDate(System.currentTimeMillis(), format), format
                )
            ) {
                   1f

                } else {
                0.5f
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the fragment's own layoutInflater and no parent container; the passed-in
        // inflater is not used.
        binding = FragmentDepartureSchedulingDetailsBinding.inflate(layoutInflater)
        // Local copy shadows the delegated property, so the rest of this method reads a plain
        // reference instead of going through the delegate each time.
        val binding = binding

        val departureState = args.departureUiModelWrapper.departureState
        val departurePlannedDate = args.departureUiModelWrapper.plannedDate

        // States not listed here, such as ACCEPTED, hit else -> null, and the elvis turns that
        // into the card icon, so the card is the default. CONFIRMED and DEPARTURE_DELAYED share
        // the charging icon.
        binding.departureStatusIcon.setImageResource(
            when (departureState) {
                DepartureStateEnum.SYNC_ERROR -> R.drawable.ic_departure_scheduling_crossed
                DepartureStateEnum.SYNCING,
                DepartureStateEnum.DISABLED,
                DepartureStateEnum.DEPARTURE_TIME_PASSED,
                DepartureStateEnum.PLANNED -> R.drawable.ic_departure_scheduling_card
                DepartureStateEnum.DONE_IN_PAST,
                DepartureStateEnum.DONE_DELAYED,
                DepartureStateEnum.DONE_STOPPED -> R.drawable.ic_check
                DepartureStateEnum.CONFIRMED -> R.drawable.ic_charging_type
                DepartureStateEnum.DEPARTURE_DELAYED -> R.drawable.ic_charging_type
                else -> null
            } ?: R.drawable.ic_departure_scheduling_card
        )

        // Any state not listed falls back to the planned-departure title.
        binding.departureStatusTitle.setText(
            when (departureState) {
                DepartureStateEnum.PLANNED -> R.string.Departure_PlannedDepartureDetailsTitle
                DepartureStateEnum.ACCEPTED -> R.string.Departure_AcceptedDepartureDetailsTitle
                DepartureStateEnum.CHARGE_IN_INTERRUPT_MODE -> R.string.Departure_ChargingStopped
                DepartureStateEnum.DEPARTURE_DETECTED -> R.string.Departure_NotStarted
                DepartureStateEnum.CONFIRMED -> R.string.Departure_ConfirmedDepartureDetailsTitle
                DepartureStateEnum.VALID_IN_PAST -> R.string.Departure_ConfirmedInPastDepartureDetailsTitle
                DepartureStateEnum.DEPARTURE_TIME_PASSED -> R.string.Departure_DepartureTimePassedDepartureStateCard
                DepartureStateEnum.VALID_FROM_PASSED -> R.string.Departure_ValidFromPassedDepartureDetailsTitle
                DepartureStateEnum.SYNCING -> R.string.Departure_SyncingDepartureDetailsTitle
                DepartureStateEnum.REMOVING -> R.string.Departure_RemovingDepartureDetailsTitle
                DepartureStateEnum.DEPARTURE_DELAYED -> R.string.Departure_DelayedDepartureDetailsTitle
                DepartureStateEnum.DONE_IN_PAST -> R.string.Departure_Completed
                DepartureStateEnum.DONE_DELAYED -> R.string.Departure_DoneDelayedDepartureDetailsTitle
                DepartureStateEnum.DONE_STOPPED -> R.string.Departure_DoneStoppedDepartureStateCard
                DepartureStateEnum.SYNC_ERROR -> R.string.Departure_VehicleErrorSync
                DepartureStateEnum.NOT_CONFIRMED,
                DepartureStateEnum.OVERDUE -> R.string.Departure_NotConfirmed
                DepartureStateEnum.DISABLED -> R.string.Departure_DisabledStateCard
                else -> R.string.Departure_PlannedDepartureDetailsTitle
            }
        )

        // A null result means no message line. This holds for the five states listed explicitly
        // and for every unlisted state, and the branch further down then hides the message view.
        val detailMessage = when (departureState) {
            DepartureStateEnum.PLANNED -> R.string.Departure_PlannedDepartureDetailsMessage
            DepartureStateEnum.ACCEPTED -> R.string.Departure_AcceptedDepartureDetailsMessage
            DepartureStateEnum.CHARGE_IN_INTERRUPT_MODE -> R.string.Departure_ChargingStoppedDetailsMessage
            DepartureStateEnum.DEPARTURE_DETECTED -> R.string.Departure_IncompleteDepartureDetailsMessage
            DepartureStateEnum.DEPARTURE_TIME_PASSED -> R.string.Departure_DepartureTimePassedDepartureDetailsMessage
            DepartureStateEnum.VALID_IN_PAST -> R.string.Departure_ConfirmedInPastDepartureDetailsMessage
            DepartureStateEnum.SYNCING -> R.string.Departure_SyncingDepartureDetailsMessage
            DepartureStateEnum.REMOVING -> R.string.Departure_RemovingDepartureDetailsMessage
            DepartureStateEnum.DEPARTURE_DELAYED -> R.string.Departure_DelayedDepartureDetailsMessage
            DepartureStateEnum.DONE_DELAYED -> R.string.Departure_DoneDelayedDepartureDetailsMessage
            DepartureStateEnum.DONE_STOPPED -> R.string.Departure_DoneStoppedDepartureDetailsMessage
            DepartureStateEnum.SYNC_ERROR -> R.string.Departure_ErrorSyncDepartureDetailsMessage
            DepartureStateEnum.DISABLED -> R.string.Departure_DisabledDepartureDetailsMessage

            DepartureStateEnum.CONFIRMED,
            DepartureStateEnum.VALID_FROM_PASSED,
            DepartureStateEnum.DONE_IN_PAST,
            DepartureStateEnum.OVERDUE,
            DepartureStateEnum.NOT_CONFIRMED -> null
            else -> null
        }

        // DEPARTURE_DELAYED always maps to a non-null message above, so the !! cannot fail in this
        // branch. The planned time fills the format argument; when plannedDate or its time is
        // null, a fixed unknown-time text is used instead. This branch sets the text without
        // calling showView.
        if (departureState == DepartureStateEnum.DEPARTURE_DELAYED) {
            val wrapper = departurePlannedDate?.time
            if (wrapper != null) {
                binding.departureStatusMessage.text =
                    DriverApplication.appContext.getString(detailMessage!!, wrapper)
            } else {
                binding.departureStatusMessage.text =
                    DriverApplication.appContext.getString(R.string.Departure_DelayedDepartureUnknownTimeMessage)
            }
        } else if (detailMessage != null) {
            binding.departureStatusMessage.setText(detailMessage)
            binding.departureStatusMessage.showView()
        } else {
            binding.departureStatusMessage.hideView()
        }

        // Inside run, time, day and fullDate refer to the start date's fields. When startDate is
        // null, the container keeps its layout defaults.
        args.departureUiModelWrapper.startDate?.run {
            binding.validFromTimeContainer.run {
                departureDescription.setText(R.string.Departure_PlugInEarliestTitle)
                departureDay.bindDepartureDay(
                    DepartureDateUiModel(
                        time, day, fullDate
                    )
                )
                departureTime.text = time
            }
        }

        // Same binding as the start date, applied to the end date with the departure-time label.
        args.departureUiModelWrapper.endDate?.run {
            binding.departureTimeContainer.run {
                departureDescription.setText(R.string.Departure_DepartureTimeTitle)
                departureDay.bindDepartureDay(
                    DepartureDateUiModel(
                        time, day, fullDate
                    )
                )
                departureTime.text = time
            }
        }

        binding.batteryLimitSection.title.setText(R.string.Departure_BatteryLimit)
        // With batteryWarning true and a batteryLevel of 80, the text is "80%". Otherwise the
        // General_Off string is shown in upper case.
        binding.batteryLimitSection.value.text =
            args.departureUiModelWrapper.batteryUiModel.run {
                if (batteryWarning) "$batteryLevel%" else DriverApplication.appContext.getString(
                    R.string.General_Off
                ).uppercase()
            }

        binding.cabClimateSection.title.setText(R.string.Departure_CabClimate)
        // With preheat enabled and a temperature of 21, the text is "21°C". Otherwise the
        // upper-cased General_Off string is shown.
        binding.cabClimateSection.value.text =
            args.departureUiModelWrapper.temperatureUiModel.run {
                if (isPreheatEnabled) "$temperature°C" else DriverApplication.appContext.getString(R.string.General_Off).uppercase()
            }

        val isRecurring = args.departureUiModelWrapper.isRecurring

        // The section's value comes from isRecurring. A null value hides the whole section; true
        // or false shows it with On or Off in upper case.
        isRecurring?.let {
            binding.windscreenHeatingSection.root.showView()
            binding.windscreenHeatingSection.title.setText(R.string.Departure_WindscreenHeating)
            binding.windscreenHeatingSection.value.text =
                DriverApplication.appContext.getString(if (it) R.string.General_On else R.string.General_Off).uppercase()
        } ?: binding.windscreenHeatingSection.root.hideView()

        // The title says "past" only when both startDate and endDate exist, both have a fullDate,
        // and both parse strictly earlier than now. Any null, or a date equal to now, gives
        // "upcoming". A date equal to now is therefore dimmed by dateAlpha but not counted as past
        // here.
        binding.departureTitle.apply {
            if (args.departureUiModelWrapper.startDate?.run {
                    fullDate != null && parseToMillis(fullDate, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString) <
                            parseToMillis(
                                formatLocalDate(
                                    millis = System.currentTimeMillis(),
                                    pattern = DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                                ), DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                            )
                } == true && args.departureUiModelWrapper.endDate?.run {
                    fullDate != null && parseToMillis(
                        fullDate, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                    ) < parseToMillis(
                        formatLocalDate(
                            millis = System.currentTimeMillis(),
                            pattern = DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                        ), DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                    )
                } == true
            ) {
                setText(R.string.Departure_PastDeparture)
            } else {
                setText(R.string.Departure_UpcomingDeparture)
            }
        }

        // The charge bar appears only for CONFIRMED, DEPARTURE_DELAYED and VALID_IN_PAST; every
        // other state hides it.
        if (departureState != DepartureStateEnum.CONFIRMED && departureState != DepartureStateEnum.DEPARTURE_DELAYED && departureState != DepartureStateEnum.VALID_IN_PAST) {
            binding.chargingContainer.hideView()
        } else {
            binding.chargingContainer.showView()
            val chargePercentage =
                args.departureUiModelWrapper.batteryUiModel.batteryLevel
            binding.batteryChargingIndicator.progress = chargePercentage
            // Assumes the progress drawable is a LayerDrawable whose layer at index 2 is a
            // ClipDrawable wrapping an AnimationDrawable. Reordering the layers in that drawable
            // resource would throw ClassCastException here.
            val animation =
                ((binding.batteryChargingIndicator.progressDrawable as LayerDrawable).getDrawable(2) as ClipDrawable).drawable as AnimationDrawable
            // The exit fade duration comes from an integer resource before the animation starts.
            animation.setExitFadeDuration(
                requireActivity().resources.getInteger(R.integer.bev_charging_animation_speed)
            )
            animation.start()
            binding.batteryChargingIndicatorText.text =
                args.departureUiModelWrapper.batteryUiModel.batteryLevel.toString() + "%"
        }

        // The start date's opacity also applies to the battery-limit section, and the end date's
        // opacity to the cab-climate section. A null date leaves both paired views at their
        // current alpha.
        args.departureUiModelWrapper.startDate?.let {
            val alpha = DepartureSchedulingDetailsFragment.dateAlpha(
                date = it
            )
            binding.validFromTimeContainer.root.alpha = alpha
            binding.batteryLimitSection.root.alpha = alpha
        }

        args.departureUiModelWrapper.endDate?.let {
            val alpha = DepartureSchedulingDetailsFragment.dateAlpha(
                date = it
            )
            binding.departureTimeContainer.root.alpha = alpha
            binding.cabClimateSection.root.alpha = alpha
        }

        // Reports the result of cancelDeparture, which is triggered from the toolbar's delete
        // dialog.
        viewModel.chargeEnabledLiveData.observe(
            viewLifecycleOwner
        ) {

            when (it) {

                // Shows the toolbar spinner while the cancellation is in flight.
                LoadingState -> {
                    departureSchedulingDetailsToolbar.showProgress(true)
                }
                is SuccessState<*> -> {
                    // Only an exact true result counts as success. Any other data leaves the
                    // spinner running and the screen open.
                    if (it.data == true) {
                        departureSchedulingDetailsToolbar.showProgress(false)
                        // copy keeps every other refresh flag and only raises the charge-refresh
                        // flag.
                        AppStore.componentRefreshState =
                            AppStore.componentRefreshState.copy(isChargeRefreshNeeded = true)
                        showSuccessWhisperFragment(
                            DriverApplication.appContext.getString(R.string.Departure_SuccessfullyDeleted)
                        )
                        // Leaves the details screen after a successful delete.
                        requireActivity().onBackPressed()
                    }
                }

                is FailureState -> {
                    departureSchedulingDetailsToolbar.showProgress(false)
                    // The error carries CancelDepartureError.from(null) plus fixed title and
                    // message resources, so the text shown does not depend on the failure's
                    // contents. The screen is closed afterwards.
                    showFragmentError(
                        error = CancelDepartureError.from(null),
                        title = textResource(R.string.ErrorMsgs_SomethingWentWrong),
                        message = textResource(R.string.ErrorMsgs_ScheduledDepartureDeleteError)
                    )
                    requireActivity().onBackPressed()
                }
            }
        }
        return binding.root
    }

    /**
     * The base class's content hook shows only the RETRIEVE_DATA banner here.
     */
    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }

    override fun createToolbarConfig(): ToolbarBase {
        val departureCapabilities = args.departureUiModelWrapper.departureCapabilities

        // Maps capabilities as written: cancel comes from canScheduleDeparture, edit from
        // canSetTemperature, and temperature editing from canPreheatCabin.
        val departureCapabilitiesUiModelWrapper = DepartureDetailsToolbarUiModelWrapper(
            canCancelDepartures = departureCapabilities.canScheduleDeparture,
            canEditDepartures = departureCapabilities.canSetTemperature,
            canEditTemperature = departureCapabilities.canPreheatCabin,
        )
        // The title uses the end date's day. TODAY, TOMORROW and YESTERDAY format the end time
        // into a relative string. OTHER converts fullDate from the scheduled pattern to the
        // details-title pattern. A null endDate, a null day or a null fullDate yields an empty
        // title.
        return ScheduleToolbar(
            context = requireContext(),
            inflater = layoutInflater,
            title = when (args.departureUiModelWrapper.endDate?.day) {
                DepartureDayEnum.TODAY -> DriverApplication.appContext.getString(
                    R.string.General_TodayTime,
                    args.departureUiModelWrapper.endDate?.time
                )
                DepartureDayEnum.TOMORROW -> DriverApplication.appContext.getString(
                    R.string.General_TomorrowTime,
                    args.departureUiModelWrapper.endDate?.time
                )
                DepartureDayEnum.YESTERDAY -> DriverApplication.appContext.getString(
                    R.string.General_YesterdayTime,
                    args.departureUiModelWrapper.endDate?.time
                )
                DepartureDayEnum.OTHER -> args.departureUiModelWrapper.endDate?.fullDate?.let {
                    convertDateFormat(
                        it,
                        DateFormats.SCHEDULED_DEPARTURE_TIME.formatString,
                        DateFormats.DEPARTURE_DETAILS_TITLE.formatString
                    )
                }

                else -> ""
            } ?: "",
            departureCapabilities = departureCapabilitiesUiModelWrapper,
            onEditLabelClick = {
                findNavController().navigateToAction(
                    ActionEditDepartureScheduling(args.departureUiModelWrapper),
                    null
                )
            },
            onDeleteLabelClick = {
                requireContext().run {
                    // Casts the context to AppCompatActivity, which fails if the fragment is
                    // hosted elsewhere. Only confirming the dialog calls cancelDeparture; the
                    // result arrives through the observer set up in onCreateView.
                    showDeleteDepartureDialog(
                        context = this as AppCompatActivity
                    ) {
                        viewModel.cancelDeparture(args.departureUiModelWrapper.departureId)
                    }
                }
            }
        ).also {
            // Keeps the built toolbar so the observer can toggle its progress indicator.
            departureSchedulingDetailsToolbar = it
        }
    }
}
