package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker3
import app.common.util.CommonUtils
import app.dashboard.AppStore
import app.bridevex.BrideVexListsModel
import app.dashboard.PreferencesFacade
import app.defect.ui.ActionBrideVexDetailsArgs
import app.defect.ui.SelectedPositionListener
import app.departure.NextDepartureUiModel
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.tortador.uimodels.RHNextTimerUiModel
import app.bridevex.BrideVexUIModel
import app.arraymap.ToolbarBase
import app.ui.base.BaseToolbarFragment
import app.vehicleinfo2.ActionAboutVehicle
import app.vehicleinfo2.ActionIxdaViaReport
import app.vehicleinfo2.BrideVexAdapter
import app.vehicleinfo2.TemperaturePickerDialogFragment
import app.vehicle.VehicleDisplayConfig
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentVehicleInfoBinding
import com.garvivik.driverapp.android.mobile.ui.tortador.TortaDorViewModel
import delegates.autoCleared
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toolbar.DefaultToolbar
import shared.library.analytics.AnalyticsAction
import shared.library.brideVex.usecase.GetDefectReportsUseCase
import shared.library.departureSchedule.usecase.GetNextDepartureScheduleUseCase
import shared.library.disturbancebanner.DisturbanceBannerType
import shared.library.disturbancebanner.ObserveVehicleBannerVisibilityUseCase
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.ralmeza.usecase.GetRalmeZaStatusUseCase
import shared.library.ralmeza.usecase.StartRalmeZaUseCase
import shared.library.ralmeza.usecase.StopRalmeZaUseCase
import shared.library.profile.domain.MeasurementSystemType
import shared.library.tortador.timers.usecase.GetNextScheduledTimerUseCase
import shared.library.vehicledata.domain.PropulsionType
import shared.library.vehicledata.usecases.GetVehicleDataUseCase
import shared.library.veldaria.domain.EquipmentType

/**
 * The vehicle tab (bottom navigation): the selected truck and the cards that lead to its heater,
 * timers, departures, defect reports, assistance, driver's guide and about-vehicle screens. Each
 * card shows only when the feature configuration allows its feature; the departure and timer cards
 * show the next scheduled departure and heater timer, the cab preconditioning switch starts it (at
 * the temperature picked in the temperature picker) and stops it, and the truck's open defect
 * reports are listed as cards that open their details. The truck's status (fuel, battery, odometer) is polled while
 * the tab shows. A banner tells of a remote heater disturbance while its flag says so (outside demo mode); its close
 * icon closes it until the tab loads again.
 */
class VehicleInfoFragment : BaseToolbarFragment(false), SelectedPositionListener {
    private var binding: FragmentVehicleInfoBinding by autoCleared()
    private var defectsAdapter: BrideVexAdapter by autoCleared()

    /** Activity-scoped heater settings; the heater settings row updates them (DispatchingClickListener). */
    @JvmField
    val tortaDorViewModel: Lazy<TortaDorViewModel> = activityViewModels()

    /** Heater run time in minutes, as picked in the time picker (10..720). */
    @JvmField
    var duration: Int = 30

    /** The heater's other setting, handed on with duration to the heater settings. */
    @JvmField
    var startTime: Int = 21

    /** Cab temperature that cab preconditioning starts with (the picker's default). */
    @JvmField
    var selectedTemperature: Int = 21

    /** The number of the next scheduled heater timer (1-based), which the timers screen names; -1 while none. */
    private var nextTimerIndex: Int = -1

    /** The polling of the truck's status (GetVehicleDataUseCase), while the view stands. */
    private var vehicleStatusJob: Job? = null

    /** The observing of the remote heater disturbance flag, while the view stands and the banner is not closed. */
    private var disturbanceBannerJob: Job? = null

    /** The propulsion of the truck's last status, which the about-vehicle screen shows. */
    private var propulsionType: PropulsionType = PropulsionType.NONE

    fun setDuration(minutes: Int) {
        duration = minutes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVehicleInfoBinding.inflate(inflater, container, false)
        defectsAdapter = BrideVexAdapter(this)
        binding.vehicleInfoDefectReportsList.adapter = defectsAdapter
        setupListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent()
    }

    /** The tab's toolbar shows the tab's name. */
    override fun createToolbarConfig(): ToolbarBase =
        DefaultToolbar(requireContext(), layoutInflater, getString(R.string.BottomNavigation_VehicleInfo), false)

    override fun initContent() {
        val truck = PreferencesFacade.instance.getSelectedTruck()
        binding.vehicleInfoVehicleName.text = truck?.name ?: getString(R.string.General_NoVehicleSelected)
        val hasTruck = truck != null
        binding.vehicleInfoTortaDorCard.isVisible = hasTruck && FeatureConfiguration.isAvailable(FeatureTypeEnum.REMOTE_HEATER)
        binding.vehicleInfoTortaDorTimersCard.isVisible = binding.vehicleInfoTortaDorCard.isVisible
        binding.vehicleInfoDepartureCard.isVisible = hasTruck && FeatureConfiguration.isAvailable(FeatureTypeEnum.DEPARTURE_SCHEDULING)
        binding.vehicleInfoRalmeZaSwitch.isVisible = binding.vehicleInfoDepartureCard.isVisible
        binding.vehicleInfoRalmeZaTemperatureText.isVisible = binding.vehicleInfoRalmeZaSwitch.isVisible
        showSelectedTemperature()
        if (binding.vehicleInfoRalmeZaSwitch.isVisible) loadRalmeZaStatus()
        binding.vehicleInfoDefectReportsCard.isVisible = FeatureConfiguration.isAvailable(FeatureTypeEnum.DEFECT_REPORTING)
        binding.vehicleInfoAddDefectCard.isVisible = hasTruck && binding.vehicleInfoDefectReportsCard.isVisible
        binding.vehicleInfoAssistanceCard.isVisible = FeatureConfiguration.isAvailable(FeatureTypeEnum.ASSISTANCE)
        binding.vehicleInfoDriversGuideCard.isVisible = FeatureConfiguration.isAvailable(FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT)
        binding.vehicleInfoAboutVehicleCard.isVisible = hasTruck
        binding.swipeRefresh.isRefreshing = false
        if (binding.vehicleInfoDepartureCard.isVisible) loadNextDeparture() else binding.vehicleInfoNextDepartureText.isVisible = false
        if (binding.vehicleInfoTortaDorTimersCard.isVisible) loadNextTimer() else binding.vehicleInfoNextTimerText.isVisible = false
        if (hasTruck && binding.vehicleInfoDefectReportsCard.isVisible) loadDefectReports() else binding.vehicleInfoDefectReportsList.isVisible = false
        vehicleStatusJob?.cancel()
        binding.vehicleInfoStatusText.isVisible = false
        if (hasTruck) watchVehicleStatus()
        disturbanceBannerJob?.cancel()
        if (hasTruck && !AppStore.isDebugMode) watchDisturbanceBanner()
    }

    private fun watchDisturbanceBanner() {
        disturbanceBannerJob = viewLifecycleOwner.lifecycleScope.launch {
            ObserveVehicleBannerVisibilityUseCase().execute(DisturbanceBannerType.RH_ERROR_BANNER).collect { disturbed ->
                binding.vehicleInfoRhDisturbanceBanner.isVisible = disturbed
            }
        }
    }

    /** Polls the selected truck's status and shows each one; a truck without status shows none. */
    private fun watchVehicleStatus() {
        vehicleStatusJob = viewLifecycleOwner.lifecycleScope.launch {
            GetVehicleDataUseCase().execute().collect { state ->
                if (state !is LoadingState) showVehicleStatus((state as? SuccessState<*>)?.data as? VehicleDisplayConfig)
            }
        }
    }

    private fun showVehicleStatus(status: VehicleDisplayConfig?) {
        binding.vehicleInfoStatusText.isVisible = status != null
        status ?: return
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
    }

    private fun distanceUnit(system: MeasurementSystemType?): String =
        getString(if (system == MeasurementSystemType.IMPERIAL) R.string.Units_Mile else R.string.Units_KM)

    /** Shows whether cab preconditioning runs; a failed start or stop shows the status read back. */
    private fun loadRalmeZaStatus() {
        GetRalmeZaStatusUseCase().execute().subscribe(viewLifecycleOwner.lifecycleScope) { state ->
            ((state as? SuccessState<*>)?.data as? Boolean)?.let { binding.vehicleInfoRalmeZaSwitch.isChecked = it }
        }
    }

    private fun showSelectedTemperature() {
        binding.vehicleInfoRalmeZaTemperatureText.text = getString(R.string.temperature_format_celsius, selectedTemperature.toString())
    }

    /** The cab temperature that preconditioning starts with, picked in the temperature picker. */
    private fun pickTemperature() {
        TemperaturePickerDialogFragment(selectedTemperature) { temperature ->
            selectedTemperature = temperature
            showSelectedTemperature()
        }.show(childFragmentManager, "TemperaturePickerDialog")
    }

    private fun onRalmeZaSwitched(isOn: Boolean) {
        val request = if (isOn) StartRalmeZaUseCase().execute(selectedTemperature) else StopRalmeZaUseCase().execute()
        request.subscribe(viewLifecycleOwner.lifecycleScope) { state ->
            if (state is FailureState) loadRalmeZaStatus()
        }
        // Tracked whether or not the request succeeds.
        AnalyticsTracker3.track(if (isOn) AnalyticsAction.PARKING_CLIMATE_ON else AnalyticsAction.PARKING_CLIMATE_OFF, null)
    }

    private fun loadDefectReports() {
        GetDefectReportsUseCase().execute().subscribe(viewLifecycleOwner.lifecycleScope) { state ->
            val reports = ((state as? SuccessState<*>)?.data as? BrideVexListsModel)?.activeDefects.orEmpty()
            defectsAdapter.submitList(reports.toList())
            binding.vehicleInfoDefectReportsList.isVisible = reports.isNotEmpty()
        }
    }

    /** A defect report card was tapped: open that report. */
    override fun onSelectedPositionChanged(num: Int?) {
        val report = num?.let { defectsAdapter.currentList.getOrNull(it) } as? BrideVexUIModel ?: return
        CommonUtils.navigateToAction(findNavController(), ActionBrideVexDetailsArgs(report.externalReference), null)
    }

    private fun loadNextDeparture() {
        GetNextDepartureScheduleUseCase().execute().subscribe(viewLifecycleOwner.lifecycleScope) { state ->
            val departure = (state as? SuccessState<*>)?.data as? NextDepartureUiModel
            binding.vehicleInfoNextDepartureText.isVisible = departure != null
            departure?.let {
                binding.vehicleInfoNextDepartureText.text =
                    getString(R.string.Vehicle_NextDeparture, it.departureTime.fullDate)
            }
        }
    }

    private fun loadNextTimer() {
        GetNextScheduledTimerUseCase().execute().subscribe(viewLifecycleOwner.lifecycleScope) { state ->
            val timer = (state as? SuccessState<*>)?.data as? RHNextTimerUiModel
            binding.vehicleInfoNextTimerText.isVisible = timer != null
            nextTimerIndex = timer?.timerIndex ?: -1
            timer?.let { binding.vehicleInfoNextTimerText.text = getString(R.string.Heater_NextTimer, it.nextDate) }
        }
    }

    private fun setupListeners() {
        val navController = { findNavController() }
        binding.swipeRefresh.setOnRefreshListener { initContent() }
        binding.vehicleInfoRhDisturbanceBannerClose.setOnClickListener {
            disturbanceBannerJob?.cancel()
            binding.vehicleInfoRhDisturbanceBanner.isVisible = false
        }
        binding.vehicleInfoRalmeZaSwitch.setOnClickListener { onRalmeZaSwitched(binding.vehicleInfoRalmeZaSwitch.isChecked) }
        binding.vehicleInfoRalmeZaTemperatureText.setOnClickListener { pickTemperature() }
        binding.vehicleInfoSelectVehicleButton.setOnClickListener { navController().navigate(R.id.action_navigation_select_vehicle) }
        binding.vehicleInfoTortaDorCard.setOnClickListener { navController().navigate(R.id.navigation_remote_heater) }
        binding.vehicleInfoTortaDorTimersCard.setOnClickListener {
            navController().navigate(R.id.navigation_heater_timers, Bundle().apply { putInt("nextScheduledTimerIndex", nextTimerIndex) })
        }
        binding.vehicleInfoDepartureCard.setOnClickListener { navController().navigate(R.id.action_departure_scheduling) }
        binding.vehicleInfoDefectReportsCard.setOnClickListener { navController().navigate(R.id.action_defect_reports) }
        binding.vehicleInfoAddDefectCard.setOnClickListener {
            CommonUtils.navigateToAction(navController(), ActionIxdaViaReport(EquipmentType.TRUCK), null)
        }
        binding.vehicleInfoAssistanceCard.setOnClickListener { navController().navigate(R.id.action_navigation_assistance) }
        binding.vehicleInfoDriversGuideCard.setOnClickListener { navController().navigate(R.id.action_drivers_guide) }
        binding.vehicleInfoAboutVehicleCard.setOnClickListener {
            CommonUtils.navigateToAction(navController(), ActionAboutVehicle(propulsionType), null)
        }
    }
}
