/*
 * Builds the screen that requests a service booking for the equipment in navArgs. It fills the
 * equipment label and the repair and maintenance lists from the arguments, and the workshop, date
 * and time fields from the view model. It then wires the pickers, the notes field and the submit
 * button. Workshop, selected date-time, notes and the expanded state of each section live in the
 * view model, and onCreateView re-reads them every time the view is rebuilt. The date and time
 * callbacks write into that same view model through this fragment. The submit button calls
 * requestServiceBooking, and requestBookingState then switches the screen between loading, success
 * and error.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.mobile.ui.servicebooking.BookServiceDates as AppUtils
import app.dashboard.AppStore
import app.navigation.BookServiceFragmentArgs
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.ui.base.BaseToolbarFragment
import app.util3.DebouncingTextWatcher
import app.util3.ResourceStrings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBookServiceBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import fragmentutils.showFragmentError
import fragmentutils.showSuccessWhisperFragment
import fragmentutils.viewObject
import livedata.observeEvent
import shared.library.DateFormats
import shared.library.serviceevents.RequestServiceBookingError
import shared.library.serviceevents.domain.melradex.ServiceNeedTypeEnum

/**
 * Screen for requesting a service booking for the equipment passed in navArgs. Its repair and
 * maintenance sections are both built from navArgs.melraDexWrapper.
 */
class BookServiceFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.ServiceBooking_BookAService)
) {

    /**
     * The getter is public because BookServiceDatePickedCallback reads fragment.binding. Only this
     * fragment assigns it.
     */
    var binding by viewObject<FragmentBookServiceBinding>()
        private set
    /**
     * Public for the same reason: the picker callbacks update selectedDateTime through it.
     */
    val viewModel by viewModels<BookServiceViewModel>()
    private var adapterRepairs by viewObject<ServiceNeedAdapter>()
    private var adapterMaintenance by viewObject<ServiceNeedAdapter>()
    private val navArgs: BookServiceFragmentArgs by navArgs<BookServiceFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Pick up a workshop handed back by the workshop selection screen
        findNavController().currentBackStackEntry?.savedStateHandle?.get<WorkshopWrapper>(
            "SELECT_WORKSHOP_BUNDLE_KEY"
        )?.let { workshopWrapper ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<WorkshopWrapper>(
                "SELECT_WORKSHOP_BUNDLE_KEY"
            )
            // Stored before any views are built, so the workshop field set further down already
            // shows the returned workshop's name.
            viewModel.workshop = workshopWrapper
            // A newly chosen workshop can change whether the request may be sent.
            viewModel.updateSubmitState()
        }
        binding = FragmentBookServiceBinding.inflate(inflater)
        val equipmentName = navArgs.selectedEquipmentWrapper.name
        val equipmentLabel = ResourceStrings.formatString(R.string.General_EquipmentLabel, equipmentName)
        val equipmentText = SpannableStringBuilder(equipmentLabel)
        // Colours only the first occurrence of the name inside the label. For a label "Equipment:
        // Truck 7" and the name "Truck 7", the span runs from 11 to 18.
        equipmentText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_200)),
            equipmentLabel.indexOf(equipmentName),
            equipmentName.length + equipmentLabel.indexOf(equipmentName),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.selectedEquipment.text = equipmentText
        binding.serviceNeedRepairItem.run {
            title = ResourceStrings.getString(R.string.ServiceBooking_ReportedProblemsTitle)
            subtitle = ResourceStrings.getString(R.string.ServiceBooking_ReportedProblemsSubtitle)
            // Both sections look up the same recycler id, each inside its own inner body view.
            val recycler = innerBodyView.findViewById<RecyclerView>(R.id.service_need_recycler)
            // isRepairExpanded holds this section's expanded state across view recreation. The
            // listener set further down writes it.
            setExpanded(viewModel.isRepairExpanded)
            val repairs = ArrayList<ServiceNeedRepair>()
            for (wrapper in navArgs.melraDexWrapper) {
                if (wrapper.type == ServiceNeedTypeEnum.REPAIR) {
                    // A missing title or description becomes an empty string, so every repair
                    // entry is added.
                    repairs.add(ServiceNeedRepair(wrapper.title ?: "", wrapper.description ?: ""))
                }
            }
            adapterRepairs = ServiceNeedAdapter(
                values = repairs
            )
            recycler.adapter = adapterRepairs
            // The repairs section is hidden when navArgs holds no REPAIR entries.
            ViewUtils.setViewVisible(this, repairs.isNotEmpty())
        }
        binding.serviceNeedMaintenanceItem.run {
            title = ResourceStrings.getString(R.string.ServiceBooking_Maintenance)
            subtitle = ResourceStrings.getString(R.string.ServiceBooking_ViewServiceActivities)
            val recycler = innerBodyView.findViewById<RecyclerView>(R.id.service_need_recycler)
            // isMaintenanceExpanded holds this section's expanded state. Its expanded listener
            // writes it back.
            setExpanded(viewModel.isMaintenanceExpanded)
            val maintenance = ArrayList<ServiceNeedMaintenance>()
            for (wrapper in navArgs.melraDexWrapper) {
                if (wrapper.type == ServiceNeedTypeEnum.MAINTENANCE) {
                    // Only the title is used for maintenance entries; a null title becomes an
                    // empty string.
                    maintenance.add(ServiceNeedMaintenance(wrapper.title ?: ""))
                }
            }
            adapterMaintenance = ServiceNeedAdapter(
                values = maintenance
            )
            recycler.adapter = adapterMaintenance
            // The maintenance section is hidden when there are no MAINTENANCE entries.
            ViewUtils.setViewVisible(this, maintenance.isNotEmpty())
        }
        // Shows the prompt string until a workshop is chosen.
        binding.tvSelectedWorkshop.text = viewModel.workshop?.name
            ?: DriverApplication.instance.getString(R.string.ServiceBooking_SelectWorkshop)
        // Shows the stored day, or the set-time prompt when nothing has been picked.
        viewModel.selectedDateTime?.let {
            binding.dropOffDate.text = AppUtils.formatLocalDate(
                time = it.toLong(), format = DateFormats.SERVICE_BOOKING_SHORT.formatString
            )
        } ?: run {
            binding.dropOffDate.text =
                DriverApplication.instance.getString(R.string.ServiceBooking_SetTime)
        }
        // The time field is shown only once a date-time exists; otherwise it keeps its layout
        // state until the date callback reveals it.
        viewModel.selectedDateTime?.let { date ->
            binding.dropOffTime.text = AppUtils.formatLocalDate(
                time = date.toLong(),
                format = DateFormats.DRIVE_TIME_SHORT.formatString
            )
            ViewUtils.showView(binding.dropOffTime)
        }
        // Recomputes the button state from whatever the view model already holds after view
        // recreation.
        viewModel.updateSubmitState()
        binding.serviceNeedRepairItem.setOnExpandedListener { view, isExpanded ->
            viewModel.isRepairExpanded = isExpanded
        }
        binding.serviceNeedMaintenanceItem.setOnExpandedListener { view, isExpanded ->
            viewModel.isMaintenanceExpanded = isExpanded
        }
        // The chosen workshop comes back through the saved-state key read at the top of this
        // method.
        binding.tvSelectedWorkshop.setOnClickListener {
            findNavController().navigate(
                BookServiceFragmentDirections.actionBookServiceToSelectWorkshopFragment()
            )
        }
        binding.dropOffDate.setOnClickListener {
            // initialSelection is null before the first pick, so the picker opens with no
            // preselected day.
            showDatePickerDialog(
                fragment = this,
                onDatePicked = BookServiceDatePickedCallback(
                    fragment = this, binding = binding
                ),
                initialSelection = viewModel.selectedDateTime?.toLong()
            )
        }
        binding.dropOffTime.setOnClickListener {
            // Tapping the time does nothing until a date-time exists; the picker opens at the
            // stored local hour and minute.
            viewModel.selectedDateTime?.let { date ->
                showTimePickerDialog(
                    onTimeChangedCallback = BookServiceTimePickedCallback(
                        fragment = this, binding = binding
                    ),
                    hour = AppUtils.formatLocalDate(
                        time = date.toLong(), format = DateFormats.HOUR.formatString
                    ).toInt(),
                    minute = AppUtils.formatLocalDate(
                        time = date.toLong(), format = DateFormats.MINUTE.formatString
                    ).toInt()
                )
            }
        }
        binding.workshopMessage.setTextWatcher(
            delayTextWatcher = DebouncingTextWatcher(
                { text -> viewModel.notes = text.toString() },
                250L
            )
        )
        binding.requestBookingButton.setOnClickListener {
            viewModel.requestServiceBooking()
        }
        // The button's enabled state comes from the view model, which each updateSubmitState call
        // refreshes.
        viewModel.canSubmitState.observe(viewLifecycleOwner) { canSubmit ->
            binding.requestBookingButton.isEnabled = canSubmit
        }
        viewModel.bannerEvent.observeEvent(viewLifecycleOwner) {
            this@BookServiceFragment.showBanner(
                bannerResources = BannerType.RETRIEVE_DATA
            )
        }
        // Loading disables the inputs. A success holding true confirms, refreshes and leaves. A
        // success holding false, or a failure, shows the error dialog and re-enables the inputs.
        viewModel.requestBookingState.observe(viewLifecycleOwner) { result ->
            if (result == LoadingState) {
                setLoadingState()
            } else if (result is SuccessState<*>) {
                // The success payload must be a Boolean; any other type makes this cast throw.
                val isSuccess: Boolean = result.data as Boolean
                if (isSuccess) {
                    showSuccessWhisperFragment(
                        title = ResourceStrings.getString(R.string.ServiceBooking_ServiceBookingRequestedTitle),
                        description = ResourceStrings.getString(R.string.ServiceBooking_ServiceBookingRequestedMessage),
                    )
                    // Restores the inputs and the button before leaving, the same as after an
                    // error.
                    setErrorState()
                    // Copies the current refresh state and sets only refreshServiceBookings,
                    // leaving the other flags as they were.
                    AppStore.componentRefreshState =
                        AppStore.componentRefreshState.copy(refreshServiceBookings = true)
                    // Leaves the screen once the request is accepted.
                    requireActivity().onBackPressed()
                } else {
                    showErrorDialog(this)
                    setErrorState()
                }
            } else if (result is FailureState) {
                showErrorDialog(this)
                setErrorState()
            }
        }
        // Runs on every view creation, so a rebuilt view marks the same bookingId again.
        viewModel.markServiceEventAsSeen(serviceEventId = navArgs.bookingId)
        return binding.root
    }

    /** Everything the screen shows comes from its arguments and its view model; nothing is loaded. */
    override fun initContent() = Unit

    /**
     * Shows the same RETRIEVE_DATA banner that bannerEvent triggers.
     */
    fun showDefaultBanner() {
        showBanner(bannerResources = BannerType.RETRIEVE_DATA)
    }

    /**
     * Swaps the submit button for the progress view and locks the inputs while the request runs.
     */
    private fun setLoadingState() {
        setInputsEnabled(enabled = false)
        ViewUtils.hideView(binding.requestBookingButton)
        ViewUtils.showView(binding.requestBookingLoading)
    }

    private fun setInputsEnabled(enabled: Boolean) {
        binding.dropOffDate.isEnabled = enabled
        binding.dropOffTime.isEnabled = enabled
        binding.tvSelectedWorkshop.isEnabled = enabled
        binding.tvSelectedWorkshop.isClickable = enabled
        binding.workshopMessage.isEnabled = enabled
        // Disabled inputs are dimmed to 0.38 alpha. The date-time container is only dimmed; its
        // own enabled state is left alone.
        val alpha = if (enabled) 1f else 0.38f
        binding.dropOffTime.alpha = alpha
        binding.dropOffDate.alpha = alpha
        binding.tvSelectedWorkshop.alpha = alpha
        binding.workshopMessage.alpha = alpha
        binding.selectDateTimeContainer.alpha = alpha
    }

    /**
     * Undoes setLoadingState; it is called after a failure and after a success alike.
     */
    private fun setErrorState() {
        setInputsEnabled(enabled = true)
        ViewUtils.showView(binding.requestBookingButton)
        ViewUtils.hideView(binding.requestBookingLoading)
    }

    private fun showErrorDialog(fragment: BookServiceFragment) {
        // Shows a generic error title and a two-line message: the request failed, then a
        // retry-later hint.
        fragment.showFragmentError(
            RequestServiceBookingError.from(null),
            ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
            ResourceStrings.getString(R.string.ServiceBooking_ServiceBookingRequestFailed) + "\n" + ResourceStrings.getString(
                R.string.ErrorMsgs_RetryLater
            ),
        )
    }
}
