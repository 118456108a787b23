/*
 * Fragment that edits a workshops filter, mainly whether to search near the user's location and
 * within what radius, plus the chosen country. Its state lives in a FilterViewModel built for the
 * FilterDataSourceType taken from navigation arguments, so it outlives view re-creation; the
 * fragment copies that state into the switch, seek bar and country label. Location availability
 * reaches it through the LocationBaseFragment callbacks and through onResume checks after the user
 * returns from system or app settings. Every path funnels into updateLocationState, which keeps
 * the view model flags, the filter data source and the widgets in step.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopsfilter

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentFindWorkshopsFilterBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.location.LocationBaseFragment
import com.garvivik.driverapp.android.mobile.utils.viewModelsFactory

import fragmentext.autoCleared
import fragmentext.showWarningWhisperFragment

import listeners.LocationSwitchListener

import strings.getAppString

import app.workshops.filter.FilterDataSourceViewModel
import app.workshops.filter.FilterViewModel
import workshopfilter.RadiusSeekBarListener

class FindWorkshopsFilterFragment : LocationBaseFragment(
    true,
    tag = DriverApplication.instance.getString(R.string.FindWorkshop_Filter)
) {

    private var binding: FragmentFindWorkshopsFilterBinding by autoCleared()
    /**
     * Created lazily from args, so the navigation arguments must already be attached when the view
     * model is first touched.
     */
    private val viewModel: FilterViewModel by viewModelsFactory { FilterViewModel(args.filterDataSourceType) }
    @JvmField val navArgs = navArgs<FilterDataSourceViewModel>()
    private val args: FilterDataSourceViewModel get() = navArgs.value


    override fun onOpenLocationSettings() {
        viewModel.locationSettingsOpened = true
    }

    /**
     * Only whether location is available matters here; the location itself is not used.
     */
    override fun onLocationReceived(location: Location?) {}

    override fun setLocationPermissionGranted(enabled: Boolean) {
        updateLocationState(enabled)
        if (!enabled) { // Show a warning dialog
            showLocationDisabledDialog()
        }
    }

    override fun onOpenAppSettings() {
        viewModel.appSettingsOpened = true
    }

    override fun onLocationDisabled() {
        updateLocationState(enabled = false)
        showLocationDisabledDialog()
    }

    /**
     * Enabling copies the current selectedRadius into the filter and the bar. Disabling clears the
     * filter to null but keeps selectedRadius, so switching back on restores the earlier radius.
     */
    private fun updateLocationState(enabled: Boolean) {
        if (enabled) {
            viewModel.useLocationFilter = true
            viewModel.filterDataSource.hasLocationFilter = true
            viewModel.filterDataSource.locationFilter = viewModel.selectedRadius
            binding.userLocationSwitch.isChecked = true
            binding.radiusSeekBar.isEnabled = true
            binding.radiusSeekBar.setProgressValue(viewModel.selectedRadius.toInt())
        } else {
            viewModel.useLocationFilter = false
            viewModel.filterDataSource.hasLocationFilter = false
            viewModel.filterDataSource.locationFilter = null
            binding.userLocationSwitch.isChecked = false
            binding.radiusSeekBar.isEnabled = false
        }
    }

    private fun showLocationDisabledDialog() {
        showWarningWhisperFragment(
            title = getAppString(R.string.FindWorkshop_LocationNotEnabled),
            message = getAppString(R.string.FindWorkshop_NoLocationSearch)
        )
    }

    /**
     * The flags were set when the user was sent to settings, so the state can only be re-checked
     * here on return.
     */
    override fun onResume() {
        super.onResume()

        // Check if the user has enabled location or not while location status dialog is open
        if (viewModel.locationSettingsOpened) {
            val manager = locationManager
            // Either provider is enough. Example: GPS off and network on enables the filter; only
            // both off disables it and warns.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                updateLocationState(false)
                showLocationDisabledDialog()
            } else {
                updateLocationState(true)
            }
            // Cleared so the check runs once per trip to settings, not on every resume.
            viewModel.locationSettingsOpened = false
        }

        // Check if the user allowed usage of location or not while dialog is open
        if (viewModel.appSettingsOpened) {
            // Fine or coarse permission is enough to count as allowed.
            if (ContextCompat.checkSelfPermission(
                    DriverApplication.instance.applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(DriverApplication.instance.applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                updateLocationState(true)
            } else {
                updateLocationState(false)
                showLocationDisabledDialog()
            }
            // Cleared for the same once-per-trip reason as locationSettingsOpened.
            viewModel.appSettingsOpened = false
        }
    }

    /**
     * Shows the loading banner, then reloads the stored filters into the view model.
     */
    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
        viewModel.restoreFilters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFindWorkshopsFilterBinding.inflate(inflater)
        binding.apply {
            // Reload the content when a country was picked on the country selection screen
            findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("SELECT_COUNTRY_BUNDLE")?.let { countrySelected ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("SELECT_COUNTRY_BUNDLE")
                if (countrySelected) {
                    initContent()
                }
            }
            // Rebuilds the widgets from the view model, whose state survives the view being
            // recreated.
            updateLocationState(viewModel.useLocationFilter)

            userLocationSwitch.setOnCheckedChangeListener(LocationSwitchListener(this@FindWorkshopsFilterFragment, 2))
            // The bar spans 10 to 80, with labels every 20 and dividers every 10.
            radiusSeekBar.setMax(80)
            radiusSeekBar.setTextInterval(20)
            radiusSeekBar.setDividerInterval(10)
            radiusSeekBar.setTextSize(R.dimen.custom_seek_bar_default_text_size)
            radiusSeekBar.setMinValue(10)
            // Set after the range so the stored radius is not clipped by the default limits.
            radiusSeekBar.setProgressValue(viewModel.selectedRadius.toInt())
            // Follows the switch state just set by updateLocationState.
            radiusSeekBar.isEnabled = userLocationSwitch.isChecked
            radiusSeekBar.setOnSeekBarChangeListener(RadiusSeekBarListener(this@FindWorkshopsFilterFragment, radiusSeekBar))

            // A blank country means no country filter, which is shown as "all countries" in a
            // lighter style.
            if (viewModel.selectedCountry.isBlank()) {
                with(tvSelectedCountry) {
                    text = DriverApplication.instance.getString(R.string.General_AllCountries)
                    setTextAppearance(R.style.Default_Detail02)
                }
            } else {
                tvSelectedCountry.text = viewModel.selectedCountry
                tvSelectedCountry.setTextAppearance(R.style.Default_HeadLine07)
            }
            tvSelectedCountry.setOnClickListener {
                // Returns through the SELECT_COUNTRY_BUNDLE entry read above, which triggers the
                // reload.
                findNavController().navigate(FindWorkshopsFilterFragmentDirections.actionFindWorkshopsToFilterCountry(args.title))
            }
        }
        return binding.root
    }

    /** The "use my location" switch: on asks for the location (permission, then the provider), off drops the location filter. */
    fun onLocationSwitchChanged(checked: Boolean) {
        val context = DriverApplication.instance.applicationContext
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val providerOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Off always applies at once. On applies only with permission and a provider both present.
        // Example: permission granted but both providers off leads to requestLastLocation, and the
        // state is not changed here.
        if (!checked || (granted && providerOn)) updateLocationState(checked) else requestLastLocation()
    }

    /** The radius bar: the chosen radius (km) becomes the search radius. */
    fun onRadiusChanged(radius: Int) {
        viewModel.selectedRadius = radius.toDouble()
        // The radius is written to both places, so the filter tracks the bar as it moves.
        viewModel.filterDataSource.locationFilter = viewModel.selectedRadius
    }
}
