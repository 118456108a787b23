/*
 * Runs a roadside assistance screen that loads contact details through AssistanceViewModel, shows
 * the selected truck and the driver's current location, and enables the two call buttons only when
 * a call can be placed. Data flows one way: the view model's LiveData fields are observed in
 * onCreateView, and the location callbacks from LocationBaseFragment post results back into those
 * fields. Two view-model flags, isError and isLoading, are set just before the user leaves for the
 * location settings or the app settings. onResume reads them to decide whether to retry the
 * location lookup or show the no-location row.
 */
package com.garvivik.driverapp.android.mobile.ui.assistance

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.arraymap.ToolbarBase
import app.assistance.AssistanceNavClickListener
import app.assistance.ClickDispatcher
import app.assistance.LocationUpdateTask
import app.assistance.PhoneNumberClickListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAssistanceBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import com.garvivik.driverapp.android.mobile.ui.location.LocationBaseFragment
import com.garvivik.driverapp.android.mobile.utils.getAddressLocation
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import app.dialog.CallbackView
import app.dialog.MessageDialog
import livedata.observeNonNull
import livedata.observeEvent as observeNullable
import shared.library.assistance2.AssistanceUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.mobile.utils.string as getString
import app.dashboard.ComponentRefreshState
import toolbar.ScheduleToolbar
import app.common.util.CommonUtils
import delegates.createHelper

/**
 * Screen state such as the flags, the expanded panel and the selected truck lives in the view
 * model, so it is kept when the fragment's view is rebuilt.
 */
class AssistanceFragment : LocationBaseFragment() {

    val viewModelDelegate by viewModels<AssistanceViewModel>()
    var binding: FragmentAssistanceBinding by createHelper()

    override fun initContent() {
        // Starts loading the assistance data; the result arrives through assistanceInfo, which
        // onCreateView observes.
        viewModelDelegate.fetchAssistanceInfo()
    }

    /**
     * A granted permission needs no action here; only a refusal changes the location row.
     */
    override fun setLocationPermissionGranted(isGranted: Boolean) {
        if (!isGranted) {
            showNoLocation()
        }
    }

    override fun onLocationDisabled() {
        showNoLocation()
    }

    /**
     * A real location goes to assistanceMessage for address lookup, while null is sent through
     * assistanceContact, whose observer shows the no-location row.
     */
    override fun onLocationReceived(location: Location?) = with(viewModelDelegate) {
        if (location != null) {
            assistanceMessage.postValue(location)
        } else {
            assistanceContact.postValue(null)
        }
    }

    override fun onOpenAppSettings() {
        // Marks that the user went to the app settings, so the next onResume checks the location
        // permissions again.
        viewModelDelegate.isLoading = true
    }

    override fun onResume() {
        super.onResume()
        with(viewModelDelegate) {
            if (isError) {
                isError = false
                val locManager = locationManager
                // Opening the location settings set isError, so this branch runs on the first
                // resume after them. Location may have been switched on or off meanwhile, so the
                // providers are checked again. The flag is cleared first, which means the check
                // runs once per visit to the settings.
                val isAnyProviderEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (isAnyProviderEnabled) {
                    showLocationLoading()
                } else {
                    showNoLocation()
                }
            } else if (isLoading) {
                isLoading = false
                // Either fine or coarse permission is enough to retry, and a retry clears
                // isLoading, so the check runs once per trip to the app settings.
                val permissionGrantedFineLocation =
                    ContextCompat.checkSelfPermission(DriverApplication.getInstance().applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                if (permissionGrantedFineLocation ||
                    ContextCompat.checkSelfPermission(DriverApplication.getInstance().applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    showLocationLoading()
                } else {
                    showNoLocation()
                }
            }
        }
    }

    /**
     * Shows only the loading row, then asks the base fragment for the last known location.
     */
    fun showLocationLoading() = with(binding) {
        locationItem.setViewVisible(false)
        noLocationItem.setViewVisible(false)
        locationLoadingItem.setViewVisible(true)

        requestLastLocation()
    }

    /**
     * Returns the no-location row so the expression body matches the ConstraintLayout return type;
     * the click listener is set again on each call.
     */
    fun showNoLocation(): ConstraintLayout = with(binding) {
        locationItem.setViewVisible(false)
        locationLoadingItem.setViewVisible(false)
        noLocationItem.setViewVisible(true)

        noLocationItem.setOnClickListener(ClickDispatcher(this@AssistanceFragment, 0, noLocationItem))

        noLocationItem
    }

    override fun onOpenLocationSettings() = with(viewModelDelegate) {
        // Records the trip to the location settings; onResume reads and clears this flag.
        isError = true
    }

    override fun createToolbarConfig(): ToolbarBase {
        val context = requireContext()
        val inflater = layoutInflater
        val title = DriverApplication.getInstance().getString(R.string.ScaniaAssistance_Header)
        // The lambda opens the info dialog from the toolbar; the other literal arguments are
        // passed unchanged to ScheduleToolbar.
        return ScheduleToolbar(
            context,
            inflater,
            title,
            true,
            { createInfoBubble() },
            3
        )
    }

    private fun createInfoBubble() {
        val buttonList = mutableListOf<CallbackView>()
        val title = R.string.ScaniaAssistance_AboutScaniaAssistance.getString()
        // Blank lines between the three paragraphs separate them, and the last one uses append, so
        // the message has no trailing newline.
        val message = buildString {
            appendLine(R.string.ScaniaAssistance_MoreThan50Countries.getString())
            appendLine()
            appendLine(R.string.ScaniaAssistance_WeHandlePrimarily.getString())
            appendLine()
            append(R.string.ScaniaAssistance_NoChargeForCoordination.getString())
        }
        val buttonBuilder = DialogButtonBuilder(requireContext())
        buttonBuilder.setType(DialogButtonType.POSITIVE)
        buttonBuilder.text = R.string.General_Close.getString()
        buttonList.add(buttonBuilder.build())

        val dialog = MessageDialog()
        dialog.title = title
        dialog.message = message
        // Dismissible is turned off, so the Close button built above is the dialog's only button.
        dialog.dismissible = false
        dialog.buttons.addAll(buttonList)
        dialog.dialogTag = "DriverAppDialog"
        dialog.show(requireActivity().supportFragmentManager, dialog.dialogTag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is not used; this screen's own binding supplies the root view.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentAssistanceBinding.inflate(inflater)

        // Reload the selected truck once when the shared state asks for it, then clear that request
        if (AppStore.componentRefreshState.isAssistanceRefreshNeeded) {
            viewModelDelegate.selectedTruck.value = PreferencesFacade.getSelectedTruck()
            // The other three flags are copied in place by position, and only the assistance flag
            // is set to false.
            AppStore.componentRefreshState = AppStore.componentRefreshState.let { ComponentRefreshState(it.isDashboardRefreshNeeded, it.isVehicleInfoRefreshNeeded, false, it.isDepartureListRefreshNeeded) }
        }

        // The panel opens as it last was, and each expand event flips isRefreshing, so the stored
        // state follows the panel across view rebuilds.
        binding.assistanceNeededItem.setExpanded(viewModelDelegate.isRefreshing)
        binding.assistanceNeededItem.title = R.string.ScaniaAssistance_InCaseOfEmergency.getString()
        binding.assistanceNeededItem.setOnExpandedListener { _, _ ->
            viewModelDelegate.isRefreshing = !viewModelDelegate.isRefreshing
        }
        val errorView = binding.errorView
        errorView.content.setOnClickListener(AssistanceNavClickListener(this, 1))
        errorView.action.text = R.string.ErrorMsgs_SomethingWentWrong.getString()
        // The assistance header text is passed into the could-not-connect message.
        errorView.title.text = R.string.ErrorMsgs_CouldNotConnectTo.getString(R.string.ScaniaAssistance_Header.getString())

        val body = binding.assistanceNeededItem.findViewById<TextView>(R.id.info_assistance_needed_description_text)
        // Each bullet line is tab, bullet and tab; the last line uses append, so no empty line is
        // left below the text.
        body.text = buildString {
            appendLine(R.string.ScaniaAssistance_WillCoordinate.getString())
            appendLine("\t•\t ${R.string.ScaniaAssistance_HandlePaymentSecurity.getString()}")
            appendLine("\t•\t ${R.string.ScaniaAssistance_SelectAndInformWorkshop.getString()}")
            appendLine("\t•\t ${R.string.ScaniaAssistance_ArrangeTowing.getString()}")
            appendLine()
            appendLine(R.string.ScaniaAssistance_WillKeepYouInformed.getString())
            appendLine("\t•\t ${R.string.ScaniaAssistance_EstimatedArrivalTime.getString()}")
            appendLine("\t•\t ${R.string.ScaniaAssistance_EstimatedTime.getString()}")
            append("\t•\t ${R.string.ScaniaAssistance_CompletionDetails.getString()}")
        }
        // Tied to viewLifecycleOwner, so updates stop when this view is destroyed. A null truck
        // shows the no-truck row with a click listener; otherwise the chassis and alias are filled
        // in.
        viewModelDelegate.selectedTruck.observeNullable(viewLifecycleOwner) { truckUiModel ->
            if (truckUiModel != null) {
                binding.noTruckSelectedItem.setViewVisible(false)
                binding.truckSelectedItem.setViewVisible(true)
                binding.selectedTruckChassisText.text =
                    "${DriverApplication.getInstance().getString(R.string.ScaniaAssistance_Chassi)} ${truckUiModel.chassisNumber}"
                binding.selectedTruckAliasText.text = truckUiModel.alias
            } else {
                binding.noTruckSelectedItem.setViewVisible(true)
                binding.noTruckSelectedItem.setOnClickListener(AssistanceNavClickListener(this, 0))
                binding.truckSelectedItem.setViewVisible(false)
            }
        }

        viewModelDelegate.assistanceInfo.observeNonNull(viewLifecycleOwner) { dataState ->
            when (dataState) {
                LoadingState -> {
                    binding.assistanceScrollableContainer.setViewVisible(false)
                    binding.assistanceProgressBar.setViewVisible(true)
                    binding.errorView.root.setViewVisible(false)
                }

                EmptyState -> {
                    binding.assistanceScrollableContainer.setViewVisible(true)
                    // Empty data still shows the content, but both call items are dimmed and
                    // disabled because there are no numbers to call.
                    binding.callScaniaAssistanceInternationalItem.setLayoutEnabled(false)
                    binding.callScaniaAssistanceLocalItem.setLayoutEnabled(false)
                    binding.assistanceProgressBar.setViewVisible(false)
                    binding.errorView.root.setViewVisible(false)

                    showBanner(BannerType.RETRIEVE_DATA)
                }

                is FailureState -> {
                    binding.assistanceScrollableContainer.setViewVisible(false)
                    binding.assistanceProgressBar.setViewVisible(false)
                    binding.errorView.root.setViewVisible(true)

                    showBanner(BannerType.RETRIEVE_DATA)
                }

                is SuccessState<*> -> {
                    // If the success data is null, the views keep their current visibility and
                    // only the banner is shown.
                    val assistanceInfo = dataState.data as AssistanceUiModel?
                    if (assistanceInfo != null) {
                        binding.assistanceScrollableContainer.setViewVisible(true)
                        binding.assistanceProgressBar.setViewVisible(false)
                        binding.errorView.root.setViewVisible(false)

                        // For example, an empty localPhoneNumber makes isLocalEnabled false, so
                        // the local item is drawn at 0.38 alpha. Its click listener is still
                        // attached.
                        val isLocalEnabled = isCallAvailable(assistanceInfo.localPhoneNumber)
                        binding.callScaniaAssistanceLocalItem.setLayoutEnabled(isLocalEnabled)
                        binding.callScaniaAssistanceLocalItem.setOnClickListener(PhoneNumberClickListener(binding.callScaniaAssistanceLocalItem, assistanceInfo, 0))

                        val isInternationalEnabled = isCallAvailable(assistanceInfo.internationalPhoneNumber)
                        binding.callScaniaAssistanceInternationalItem.setLayoutEnabled(isInternationalEnabled)
                        binding.callScaniaAssistanceInternationalItem.setOnClickListener(PhoneNumberClickListener(binding.callScaniaAssistanceInternationalItem, assistanceInfo, 1))
                    }

                    showBanner(BannerType.RETRIEVE_DATA)
                }
            }
        }

        // Turns the location into an address through a callback and hands the first address line,
        // or null, to LocationUpdateTask on the UI thread; runOnUiThread is skipped if the
        // fragment has no activity by then.
        viewModelDelegate.assistanceMessage.observe(viewLifecycleOwner) { location ->
            requireContext().getAddressLocation(location.latitude, location.longitude) { address ->
                activity?.runOnUiThread(LocationUpdateTask(this, address?.getAddressLine(0), location))
            }
        }
        viewModelDelegate.assistanceContact.observe(viewLifecycleOwner) {
            showNoLocation()
        }

        // Called last, after all observers exist, so a location result that comes back quickly
        // already has an observer.
        showLocationLoading()

        return binding.root
    }

    // A call needs a number, no debug mode and a ready SIM card
    private fun isCallAvailable(phoneNumber: String): Boolean {
        // The checks short-circuit from left to right: a blank number such as "  " or debug mode
        // returns false without asking the TelephonyManager for the SIM state.
        val isAvailable = !phoneNumber.isBlank() && !AppStore.isDebugMode && run {
            val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.simState == TelephonyManager.SIM_STATE_READY
        }
        return isAvailable
    }

    /**
     * Sets isEnabled and alpha together, so a disabled item always looks dimmed.
     */
    private fun LinearLayout.setLayoutEnabled(
        enabled: Boolean
    ) {
        this@setLayoutEnabled.apply {
            isEnabled = enabled
            alpha = if (enabled) {
                ENABLED_ALPHA
            } else {
                DISABLED_ALPHA
            }
        }
    }

    private companion object {
        const val ENABLED_ALPHA = 1.0f

        /**
         * Disabled call items are drawn at 38 percent opacity, compared with full opacity when
         * enabled.
         */
        const val DISABLED_ALPHA = 0.38f
    }
}
