package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.arraymap.ToolbarBase
import app.common.util.CommonUtils
import app.dashboard.PreferencesFacade
import app.defect.ui.SelectedPositionListener
import app.departure.NextDepartureUiModel
import app.findmap.sheet.DispatchingClickListener
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import app.tortador.TortaDorConfig
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.databinding.VehicleInfoBinding
import app.util3.PickerFactory
import app.vehicle.VehicleDisplayConfig
import app.vehicleinfo2.ActionAboutVehicle
import app.vehicleinfo2.ActionIxdaViaReport
import app.vehicleinfo2.BrideVexAdapter
import app.vehicleinfo2.BrideVexItemDecoration
import app.vehicleinfo2.CheckBoxToggleListener
import app.vehicleinfo2.PagingSnapHelper
import app.vehicleinfo2.ScaleOnDrawListener
import app.vehicleinfo2.ServiceSupportAdapter
import app.vehicleinfo2.VehicleInfoRunnable
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.defectreports.BrideVexViewModel
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorViewModel
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import delegates.autoCleared
import featureconfig.data.ControllingUser
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.profile.domain.MeasurementSystemType
import shared.library.tortador.startstop.domain.HeaterStarted
import shared.library.tortador.startstop.domain.JustStarted
import shared.library.tortador.startstop.domain.RHStartStopRequestState
import shared.library.vehicledata.domain.PropulsionType
import shared.library.veldaria.domain.EquipmentType
import toolbar.ScheduleToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The vehicle tab (bottom navigation): the host that the tab's own view model ([VehicleInfoViewModel]) and its
 * observers and actions plug into, as the find map tab hosts its observers. The view model loads the selected
 * truck's status, next departure, cab preconditioning and the driver's guide availability on each refresh; the
 * defect reports come from [BrideVexViewModel] and the remote heater's settings and requests from the
 * activity's [TortaDorViewModel]. This class holds what no observer does: the members they call, the sections shown
 * by the feature configuration, the cards' navigation, and the heater card's apply.
 */
class VehicleInfoFragment : BaseToolbarFragment(false), SelectedPositionListener {
    var binding: VehicleInfoBinding by autoCleared()
    val viewModel: VehicleInfoViewModel by viewModels()
    val brideVexViewModel: BrideVexViewModel by viewModels()
    var defectsAdapter: BrideVexAdapter by autoCleared()

    /** The service and support cards (AssistanceCardsAction makes them). */
    lateinit var serviceAdapter: ServiceSupportAdapter

    /** Activity-scoped heater settings and requests; the heater card shows and applies them. */
    @JvmField
    val tortaDorViewModel: Lazy<TortaDorViewModel> = activityViewModels()

    /** Heater run time in minutes, as picked in the time picker (10..720, DispatchingClickListener). */
    @JvmField
    var duration: Int = 30

    /** The cab temperature the heater card applies with its run time. */
    @JvmField
    var startTime: Int = 21

    /** The propulsion of the truck's last status, which the about-vehicle screen shows. */
    private var propulsionType: PropulsionType = PropulsionType.NONE

    /** Runs the tab's delayed work: the vehicle data's loading timeout and hiding the last-updated line. */
    private val handler = Handler(Looper.getMainLooper())
    private val loadingTimeout = VehicleInfoRunnable(this, 1)
    private val hideLastUpdated = VehicleInfoRunnable(this, 0)
    private var scaleOnDraw: ScaleOnDrawListener? = null

    fun setDuration(minutes: Int) {
        duration = minutes
        binding.tortaDorSection.valueText.text = minutes.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VehicleInfoBinding.inflate(inflater, container, false)
        defectsAdapter = BrideVexAdapter(this)
        binding.brideVexSection.brideVexRecyclerView.apply {
            adapter = defectsAdapter
            addItemDecoration(BrideVexItemDecoration(requireContext()))
            PagingSnapHelper().attachToRecyclerView(this)
        }
        setupListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        viewModel.vehicleInfo.observe(owner) { UiStateAction(this)(it as UiState<*>) }
        viewModel.nextScheduledDeparture.observe(owner) { DepartureStateObserver(this)(it as UiState<*>) }
        viewModel.nextScheduledTimer.observe(owner) { ApplyTimersState(this)(it as UiState<*>) }
        viewModel.ralmeZa.observe(owner) { LoadingStateAction(this, binding)(it as UiState<*>) }
        viewModel.ralmeZaStatus.observe(owner) { CabStateAction(this, binding)(it as app.result.DataState<*>) }
        viewModel.startRalmeZaResult.observe(owner) { StartCabResultAction(this, binding)(it as UiState<*>) }
        viewModel.stopRalmeZaResult.observe(owner) { StopCabResultAction(this, binding)(it as UiState<*>) }
        viewModel.daldaRenAvailable.observe(owner) { AssistanceCardsAction(this)(it == true) }
        viewModel.tortaDorEnabled.observe(owner) { UpdateTortaDorVisibility(binding, viewModel)(it == true) }
        viewModel.rhDisturbanceBanner.observe(owner) { UpdateBannerVisibility(this)(it == true) }
        viewModel.vehicleInfoResult.observe(owner) { ResetRefreshState(binding, viewModel)(Unit) }
        viewModel.nextDepartureResult.observe(owner) { handler.removeCallbacks(loadingTimeout) }
        // The activity's heater model (and its watch of the heater's requests) only where the remote heater is.
        if (FeatureConfiguration.isAvailable(FeatureTypeEnum.REMOTE_HEATER)) {
            tortaDorViewModel.value.state.observe(owner) {
                ApplyTortaDorStartStopState(this, binding)(it)
                ApplyTortaDorNoAccess(this)(it)
            }
        }
        brideVexViewModel.defectItems.observe(owner) { BrideVexListObserver(this)(it) }
        brideVexViewModel.status.observe(owner) { BrideVexStateObserver(this, binding)(it as UiState<*>) }
        brideVexViewModel.selection.observe(owner) { SnackbarObserver(this)(it) }
        scaleOnDraw = ScaleOnDrawListener(binding).also { view.viewTreeObserver.addOnDrawListener(it) }
        viewModel.refresh()
        initContent()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        scaleOnDraw?.let { view?.viewTreeObserver?.removeOnDrawListener(it) }
        super.onDestroyView()
    }

    /** The tab's toolbar shows the tab's name and an info icon that tells how current the vehicle data is. */
    override fun createToolbarConfig(): ToolbarBase =
        ScheduleToolbar(requireContext(), layoutInflater, getString(R.string.BottomNavigation_VehicleInfo), false, GetToolbarAction(this), 3)

    /** Shows the sections that the feature configuration allows and loads what the view model does not. */
    override fun initContent() {
        val truck = PreferencesFacade.instance.getSelectedTruck()
        binding.vehicleInfoVehicleName.text = truck?.name ?: getString(R.string.General_NoVehicleSelected)
        val hasTruck = truck != null
        val departures = hasTruck && FeatureConfiguration.isAvailable(FeatureTypeEnum.DEPARTURE_SCHEDULING)
        binding.departureSection.root.isVisible = departures
        binding.ralmeZa.root.isVisible = departures
        binding.temperatureSetting.root.isVisible = departures
        binding.brideVexSection.root.isVisible = FeatureConfiguration.isAvailable(FeatureTypeEnum.DEFECT_REPORTING)
        binding.brideVexSection.vehicleInfoAddDefectCard.isVisible = hasTruck
        if (hasTruck && binding.brideVexSection.root.isVisible) brideVexViewModel.fetchDefectReports()
        if (hasTruck && FeatureConfiguration.isAvailable(FeatureTypeEnum.REMOTE_HEATER)) tortaDorViewModel.value.fetchTortaDorStatus()
        handler.removeCallbacks(loadingTimeout)
        if (hasTruck) handler.postDelayed(loadingTimeout, LOADING_TIMEOUT_MILLIS)
    }

    /** The selected truck's status (UiStateAction): its fuel, battery and odometer, or the banner of a failed read. */
    fun handleUiState(state: UiState<*>) {
        viewModel.isLoading = state == LoadingState
        if (state == LoadingState) return
        val status = (state as? SuccessState<*>)?.data as? VehicleDisplayConfig
        binding.vehicleInfoStatusText.isVisible = status != null
        ViewUtils.setViewVisible(binding.banners.errorBanner, state is FailureState)
        if (state is FailureState) ViewUtils.showView(binding.banners.root)
        if (state is EmptyState || status == null) return
        propulsionType = status.propulsionType
        val lines = listOfNotNull(
            status.combustionPropulsion?.let { getString(R.string.Vehicle_FuelStatus, it.fuelLevel, it.ureaLevel) },
            status.electricPropulsion?.let {
                getString(R.string.Vehicle_BatteryStatus, it.energyLevel, it.distanceToEnergyEmpty, distanceUnit(it.distanceUnit))
            },
            status.electricPropulsion?.takeIf { it.isCharging }?.let { getString(R.string.Vehicle_BatteryCharging) },
            getString(R.string.Vehicle_OdometerStatus, status.rangeValue, distanceUnit(status.measurementSystem)),
        )
        binding.vehicleInfoStatusText.text = lines.joinToString("\n")
        // A charging failure shows until its banner is closed (VehicleInfoClickListener keeps the closed reason).
        val failure = status.electricPropulsion?.failureReason
        val chargingFailed = failure != null && failure != viewModel.batteryChargingFailureReason
        ViewUtils.setViewVisible(binding.banners.chargingFailedBanner, chargingFailed)
        if (chargingFailed) {
            binding.banners.chargingFailedBanner.text = getString(R.string.Vehicle_ChargingFailed)
            ViewUtils.showView(binding.banners.root)
        }
        binding.toolbarBinding.lastUpdatedText.text =
            getString(R.string.General_LastUpdatedTime, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))
        ViewUtils.showView(binding.toolbarBinding.rootView)
        handler.removeCallbacks(hideLastUpdated)
        handler.postDelayed(hideLastUpdated, LAST_UPDATED_MILLIS)
    }

    private fun distanceUnit(system: MeasurementSystemType?): String =
        getString(if (system == MeasurementSystemType.IMPERIAL) R.string.Units_Mile else R.string.Units_KM)

    /** The vehicle data did not come in time (VehicleInfoRunnable): the refresh ends and the retrieve-data banner shows. */
    fun onVehicleDataLoadingTimeout() {
        binding.swipeRefresh.isRefreshing = false
        ShowRetrieveDataBanner(this)(Unit)
    }

    // The remote heater card (ApplyTortaDorStartStopState, ApplyTortaDorNoAccess, ApplyTimersState).

    /** While the heater's settings load, they cannot be applied. */
    fun setLoading(isLoading: Boolean) {
        binding.tortaDorSection.actionButton.isEnabled = !isLoading
    }

    /** Whether the heater runs. */
    fun updateHeaterStatus(requestState: RHStartStopRequestState) {
        val running = requestState is HeaterStarted || requestState is JustStarted
        binding.tortaDorSection.statusText.text = getString(if (running) R.string.General_On else R.string.General_Off)
    }

    /** The heater's run time in minutes. */
    fun updateTimerSettings(durationInMinutes: Int) = setDuration(durationInMinutes)

    /**
     * A request state that leaves the heater idle (none yet, stopped, failed or refused): the card's settings can be
     * applied again and no start is shown.
     */
    fun showTortaDorError() {
        setLoading(false)
        with(binding.tortaDorSection) {
            listOf(labelText, unitText, statusText, valueText, optionCheckBox, otherOptionCheckBox, actionButton).forEach { it.alpha = 1f }
            optionCheckBox.isEnabled = true
            otherOptionCheckBox.isEnabled = true
            statusText.isEnabled = true
            valueText.isEnabled = true
            actionButton.text = getString(R.string.General_Apply)
            ViewUtils.hideView(vehicleInfoTortaDorStartedByText)
        }
    }

    /** Who started the heater, and when. */
    fun showStartedTime(controllingUser: ControllingUser?, time: Long) {
        showTortaDorError()
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
        binding.tortaDorSection.vehicleInfoTortaDorStartedByText.text =
            getString(R.string.Heater_StartedBy, controllingUser?.staffName.orEmpty(), time)
        ViewUtils.showView(binding.tortaDorSection.vehicleInfoTortaDorStartedByText)
    }

    /** The timers card as it is when the next timer has loaded (ApplyTimersState's error form undone). */
    fun resetTimers() = with(binding.tortaDorSection) {
        ViewUtils.showView(vehicleInfoTortaDorTimersCard)
        ViewUtils.hideView(timersDisabledGroup)
        toggleSwitch.hide()
        vehicleInfoTortaDorTimersCard.background = null
        vehicleInfoTortaDorTimersCard.isClickable = true
        vehicleInfoTortaDorTimersLeftIcon.setImageResource(R.drawable.ic_timer_heater)
        vehicleInfoTortaDorTimersRightIcon.setImageResource(R.drawable.ic_chevron_right)
        listOf(vehicleInfoTortaDorTimersLeftIcon, vehicleInfoTortaDorTimersTitle, vehicleInfoTortaDorTimersRightIcon).forEach { ViewUtils.showView(it) }
    }

    // Cab preconditioning (CabStateAction, LoadingStateAction, StartCabResultAction, StopCabResultAction).

    /** While a cab preconditioning request runs, its temperature cannot be changed. */
    fun showLoading(binding: VehicleInfoBinding) {
        binding.temperatureSetting.temperatureText.isEnabled = false
    }

    /** Cab preconditioning is off ([isOn]: the state was read from the truck rather than set by the switch). */
    fun setCabState(binding: VehicleInfoBinding, isOn: Boolean) = showCabState(binding, false)

    /** Cab preconditioning runs; a [temperature] read from the truck ([isOn]) is shown. */
    fun setCabStateWithTemperature(binding: VehicleInfoBinding, isOn: Boolean, temperature: Int?) {
        if (isOn && temperature != null) setTemperatureLabel(binding, getString(R.string.temperature_format_celsius, temperature.toString()))
        showCabState(binding, true)
    }

    private fun showCabState(binding: VehicleInfoBinding, running: Boolean) = with(binding.ralmeZa) {
        (thirdView).isChecked = running
        thirdView.isEnabled = true
        binding.temperatureSetting.temperatureText.isEnabled = true
        secondView.progressView.hide()
        ViewUtils.hideView(secondView.ralmeZaStatus)
    }

    /** The cab temperature that cab preconditioning starts with (TemperatureLabelAction). */
    fun setTemperatureLabel(binding: VehicleInfoBinding, text: String) {
        binding.temperatureSetting.temperatureText.text = text
    }

    // The next departure (DepartureStateObserver).

    private val departureItem get() = binding.departureSection.primaryItem

    /** Why the next departure has no time or was not taken: its state. */
    fun displayErrorLayout(departure: NextDepartureUiModel) {
        departureItem.extraItem.departureStateText.text = departure.departureState.stringValue
        ViewUtils.showView(departureItem.extraItem.root)
    }

    /** The departure shows without a state message, struck-through time or dimming. */
    fun hideStateInfo() {
        ViewUtils.hideView(departureItem.extraItem.root)
        ViewUtils.hideView(departureItem.primaryItem.strikeThrough)
        listOf(departureItem.primaryItem.root, departureItem.secondaryItem.root, departureItem.extraItem.root).forEach { it.alpha = 1f }
    }

    /** The card's button leads to the departures. */
    fun showActionButton() = showDepartureButton(R.string.Vehicle_Departures)

    /** There is no departure to show: the card's button schedules one. */
    fun showStartDepartureButton() = showDepartureButton(R.string.Vehicle_ScheduleDeparture)

    private fun showDepartureButton(text: Int) = with(binding.departureSection.secondaryItem.departureActionButton) {
        setText(text)
        tag = text
        ViewUtils.showView(this)
    }

    // The service and support cards (AssistanceCardsAction) and the defect cards.

    fun goToAboutVehicleTab() {
        CommonUtils.navigateToAction(findNavController(), ActionAboutVehicle(propulsionType), null)
    }

    /** A defect report card was tapped: its report opens (SnackbarObserver, on the selection). */
    override fun onSelectedPositionChanged(num: Int?) {
        brideVexViewModel.selectDefect(num)
    }

    private fun setupListeners() {
        val navController = { findNavController() }
        binding.swipeRefresh.setOnRefreshListener(RefreshVehicleInfoAction(this))
        binding.vehicleInfoSelectVehicleButton.setOnClickListener { navController().navigate(R.id.action_navigation_select_vehicle) }
        binding.temperatureSetting.temperatureText.setOnClickListener(VehicleInfoClickListener(binding, this, 0))
        binding.ralmeZa.thirdView.setOnClickListener(VehicleInfoClickListener(binding, this, 1))
        binding.banners.chargingFailedBanner.setOnClickListener(VehicleInfoClickListener(binding, this, 2))
        binding.banners.rhDisturbanceBannerClose.setOnClickListener(VehicleInfoClickListener(binding, this, 3))
        setTemperatureLabel(binding, getString(R.string.temperature_format_celsius, startTime.toString()))
        with(binding.tortaDorSection) {
            vehicleInfoTortaDorCard.setOnClickListener { navController().navigate(R.id.navigation_remote_heater) }
            vehicleInfoTortaDorTimersCard.setOnClickListener {
                // A failed load is tried again; else the timers open at the next timer.
                if (viewModel.nextScheduledTimer.value is FailureState) {
                    viewModel.getNextScheduledTimer()
                } else {
                    navController().navigate(R.id.navigation_heater_timers, Bundle().apply { putInt("nextScheduledTimerIndex", viewModel.selectedDepartureId) })
                }
            }
            contentContainer.setOnClickListener {
                val picker = PickerFactory.createTimePicker(duration / 60, duration % 60, getString(R.string.Heater_Timer_Enter_Duration))
                picker.addOnPositiveButtonClickListener(DispatchingClickListener(picker, 6, this@VehicleInfoFragment))
                picker.show(childFragmentManager, "TortaDorDurationPicker")
            }
            hintText.setOnClickListener(CheckBoxToggleListener(this, 0))
            helperText.setOnClickListener(CheckBoxToggleListener(this, 1))
            actionButton.setOnClickListener {
                tortaDorViewModel.value.updateSettings(TortaDorConfig(startTime, duration, otherOptionCheckBox.isChecked, optionCheckBox.isChecked))
            }
            valueText.text = duration.toString()
        }
        binding.departureSection.root.setOnClickListener { navController().navigate(R.id.action_departure_scheduling) }
        binding.departureSection.secondaryItem.departureActionButton.setOnClickListener {
            val scheduleOne = it.tag == R.string.Vehicle_ScheduleDeparture
            navController().navigate(if (scheduleOne) R.id.action_add_departure_scheduling else R.id.action_departure_scheduling)
        }
        binding.brideVexSection.vehicleInfoDefectReportsCard.setOnClickListener { navController().navigate(R.id.action_defect_reports) }
        binding.brideVexSection.vehicleInfoAddDefectCard.setOnClickListener {
            CommonUtils.navigateToAction(navController(), ActionIxdaViaReport(EquipmentType.TRUCK), null)
        }
    }

    companion object {
        /** The fragment's delegated properties, as the tab's Java listeners read them. */
        @JvmField
        val bindingDelegates: Array<Any> = arrayOf(VehicleInfoFragment::binding, VehicleInfoFragment::defectsAdapter)

        private const val LOADING_TIMEOUT_MILLIS = 30_000L
        private const val LAST_UPDATED_MILLIS = 5_000L
    }
}
