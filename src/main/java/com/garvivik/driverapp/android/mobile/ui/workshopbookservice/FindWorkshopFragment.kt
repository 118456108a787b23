/*
 * Shows workshops filtered by country and distance, loaded through FindWorkshopViewModel, and
 * reacts to location permission and location settings. onCreateView copies the view model's filter
 * into selectedCountry and selectedDistance, wires the clear icons and retry button, and observes
 * the workshop state, toggled rows and both filter values. Each workshop state sets which of the
 * progress bar, empty state, error view, list and filter row are shown. Location callbacks from
 * LocationBaseFragment either store the device position and load, or clear the filters and show a
 * warning. Two view model flags record a trip to the settings screens, and onResume checks them.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopbookservice

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentFindWorkshopBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.location.LocationBaseFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import androidx.fragment.app.viewModels
import app.common.util.CommonUtils
import app.workshop.ActionFindWorkshopsFilter
import findworkshop.WorkshopListener as FindWorkshopCallbacks
import app.workshop.FindWorkshopFragmentArgs
import dealer.workshop.LocationModel
import livedata.observeNotNull
import livedata.observeEvent as observeNullable
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.country.SelectCountryViewModelFactory
import delegates.createHelper
import toolbar.ScheduleToolbar
import workshop.WorkshopModel

class FindWorkshopFragment : LocationBaseFragment(), FindWorkshopCallbacks {
    val viewModel: FindWorkshopViewModel by viewModels { SelectCountryViewModelFactory(this, 1) }
    private var binding: FragmentFindWorkshopBinding by createHelper()
    private var adapter: FindWorkshopAdapter by createHelper()

    /**
     * args reads navArgs.value on each access; onCreateView and createToolbarConfig both read it.
     */
    @JvmField val navArgs = navArgs<FindWorkshopFragmentArgs>()
    private val args: FindWorkshopFragmentArgs get() = navArgs.value


    /**
     * A null location is ignored and nothing loads. Otherwise the position becomes the request,
     * with longitude passed before latitude. The current selections are copied into the applied
     * values before loading, so the query uses the filters as they stood when the fix arrived.
     */
    override fun onLocationReceived(location: Location?) {
        location?.let {
            val currentLocation = LocationModel(it.longitude, it.latitude)
            viewModel.request = currentLocation
            viewModel.appliedCountry = viewModel.selectedCountry.value
            viewModel.appliedDistance = viewModel.selectedDistance.value
            viewModel.loadWorkshops()
        }
    }

    /**
     * Only a denial is handled here. A grant arrives through onLocationPermissionGranted and loads
     * the list.
     */
    override fun setLocationPermissionGranted(isGranted: Boolean) {
        if (!isGranted) {
            viewModel.clearFilters()
            showLocationError()
        }
    }

    /**
     * A disabled location service ends like a denied permission: filters cleared and the location
     * warning shown.
     */
    override fun onLocationDisabled() {
        viewModel.clearFilters()
        showLocationError()
    }

    override fun onLocationPermissionGranted() {
        viewModel.loadWorkshops()
    }

    /**
     * Read and reset in onResume, which checks the providers again once the user comes back.
     */
    override fun onOpenLocationSettings() {
        viewModel.locationSettingsOpened = true
    }

    /**
     * Read and reset in onResume, which checks the permissions again once the user comes back.
     */
    override fun onOpenAppSettings() {
        viewModel.appSettingsOpened = true
    }

    /** Loads the workshops with the filters as they stand. */
    override fun initContent() = viewModel.loadWorkshops()

    private fun showLocationError() {
        CommonUtils.showWarningWhisperFragment(
            this,
            getString(R.string.FindWorkshop_LocationNotEnabled),
            getString(R.string.FindWorkshop_NoLocationSearch)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The workshop passed in the navigation arguments goes to the view model before the filter
        // is applied.
        viewModel.workshopWrapper = args.selectedWorkshop
        binding = FragmentFindWorkshopBinding.inflate(inflater)

        viewModel.apply {
            // The filter is read once into a local, so country and distance come from the same
            // object before applyFilter runs.
            val filter = filter
            selectedCountry.value = filter.country
            selectedDistance.value = filter.distance
            applyFilter()
        }

        // The fragment is passed as the adapter's listener. selectionEnabled comes from the
        // navigation arguments.
        adapter = FindWorkshopAdapter(this, args.selectionEnabled)
        binding.rvWorkshopList.adapter = adapter

        // Setting the country to null lets the selectedCountry observer hide this chip and update
        // the "all" chip.
        binding.tvCountryFilter.filterClearIcon.setOnClickListener {
            viewModel.selectedCountry.value = null
        }

        binding.tvRadiusFilter.filterClearIcon.setOnClickListener {
            viewModel.selectedDistance.value = null
        }

        // This "all" chip has no clear icon. updateEmptyState shows it only while neither filter
        // is set.
        binding.emptyFilter.apply {
            filterClearIcon.setViewVisible(false)
            filterText.text = DriverApplication.instance.getString(R.string.DefectReports_All)
        }

        binding.errorView.retryButton.setOnClickListener {
            // Retry clears both filters instead of repeating the failed query with them.
            // With no filter set, clearing changes nothing, so the list is loaded again directly.
            val noFilter = viewModel.selectedCountry.value == null && viewModel.selectedDistance.value == null
            viewModel.clearFilters()
            if (noFilter) viewModel.loadWorkshops()
        }

        // Loading shows the progress bar and filter row. Success shows the list and filter row.
        // Failure shows only the error view. Empty shows the empty state and filter row. Every
        // state except loading also shows the RETRIEVE_DATA banner.
        viewModel.workshops.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> showLoadingState()
                is SuccessState<*> -> {
                    adapter.submitList(state.data as List<WorkshopModel>)
                    // The index is -1 when no workshop is selected or it is not in currentList,
                    // and then no scroll happens. If the selected workshop is third in the list,
                    // the index is 2 and the list scrolls to position 2.
                    val index = viewModel.selectedWorkshop?.let { adapter.currentList.indexOf(it) } ?: -1
                    if (index != -1) binding.rvWorkshopList.scrollToPosition(index)

                    binding.apply {
                        progressBar.setViewVisible(false)
                        emptyStateContainer.setViewVisible(false)
                        errorView.root.setViewVisible(false)
                        rvWorkshopList.setViewVisible(true)
                        filterItemsContainer.setViewVisible(true)
                    }

                    showBanner(BannerType.RETRIEVE_DATA)
                }
                is FailureState -> {
                    binding.apply {
                        progressBar.setViewVisible(false)
                        emptyStateContainer.setViewVisible(false)
                        errorView.root.setViewVisible(true)
                        rvWorkshopList.setViewVisible(false)
                        filterItemsContainer.setViewVisible(false)
                    }

                    showBanner(BannerType.RETRIEVE_DATA)
                }
                EmptyState -> {
                    binding.apply {
                        progressBar.setViewVisible(false)
                        emptyStateContainer.setViewVisible(true)
                        errorView.root.setViewVisible(false)
                        rvWorkshopList.setViewVisible(false)
                        filterItemsContainer.setViewVisible(true)
                    }

                    showBanner(BannerType.RETRIEVE_DATA)
                }
            }
        }

        // Only the first row whose id matches is redrawn. An id that is not in the list changes
        // nothing.
        viewModel.toggledWorkshopId.observeNotNull(viewLifecycleOwner) { id ->
            adapter.apply { currentList.firstOrNull { workshop -> workshop.workshopUiModel.id == id }?.let { notifyItemChanged(currentList.indexOf(it)) } }
        }

        // A set country shows its chip with the country name, and null hides the chip. Either way
        // the "all" chip is then updated.
        viewModel.selectedCountry.observeNullable(viewLifecycleOwner) { selectedCountry ->
            selectedCountry?.let {
                binding.tvCountryFilter.apply {
                    root.setViewVisible(true)
                    filterText.text = selectedCountry.countryName
                }
            } ?: binding.tvCountryFilter.root.setViewVisible(false)

            updateEmptyState()
        }

        // A set distance asks for the last location. onLocationReceived then loads with this
        // distance as the applied one. The loading state is shown until that result arrives.
        // Clearing the distance only hides the chip and starts no load here.
        viewModel.selectedDistance.observeNullable(viewLifecycleOwner) {
            if (it != null) {
                requestLastLocation()
                // toInt drops any fraction, so a distance of 12.7 shows as 12.
                binding.tvRadiusFilter.filterText.text = DriverApplication.instance.getString(R.string.FindWorkshop_Km, it.toInt())
                binding.tvRadiusFilter.root.setViewVisible(true)
                showLoadingState()
            } else {
                binding.tvRadiusFilter.root.setViewVisible(false)
            }

            updateEmptyState()

        }

        return binding.root
    }

    /**
     * The filter row stays visible while loading, so the chips can still be cleared.
     */
    private fun showLoadingState() {
        binding.apply {
            progressBar.setViewVisible(true)
            emptyStateContainer.setViewVisible(false)
            errorView.root.setViewVisible(false)
            rvWorkshopList.setViewVisible(false)
            filterItemsContainer.setViewVisible(true)
        }
    }

    /**
     * The "all" chip is shown exactly when both the country and the distance are null.
     */
    private fun updateEmptyState() {
        if (viewModel.selectedCountry.value == null && viewModel.selectedDistance.value == null) {
            binding.emptyFilter.root.setViewVisible(true)
        } else {
            binding.emptyFilter.root.setViewVisible(false)
        }
    }

    /**
     * The toolbar action opens the filter screen and passes filterDataSourceType from the
     * navigation arguments.
     */
    override fun createToolbarConfig() = with(requireContext()) {
        ScheduleToolbar(
            this,
            layoutInflater,
            DriverApplication.instance.getString(R.string.FindWorkshop_FindWorkshop),
            args.selectionEnabled,
            {
                CommonUtils.navigateToAction(findNavController(), ActionFindWorkshopsFilter(args.filterDataSourceType), null)
            }, 2
        )
    }

    override fun onResume() {
        super.onResume()
        // locationSettingsOpened is set by onOpenLocationSettings and reset below, so each request is handled on
        // one resume only. One enabled provider, GPS or network, is enough to load.
        if (viewModel.locationSettingsOpened) {
            val manager = locationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                viewModel.clearFilters()
                showLocationError()
            } else {
                viewModel.loadWorkshops()
            }
            viewModel.locationSettingsOpened = false
        }

        // appSettingsOpened is set by onOpenAppSettings and reset below. Either fine or coarse
        // location permission is enough to load; with neither, the filters are cleared and the
        // warning is shown.
        if (viewModel.appSettingsOpened) {
            if (ContextCompat.checkSelfPermission(
                    DriverApplication.instance.applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(
                    DriverApplication.instance.applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.loadWorkshops()
            } else {
                viewModel.clearFilters()
                showLocationError()
            }
            viewModel.appSettingsOpened = false
        }

        // When another destination is on top and the dashboard graph is not on the back stack, go back
        (activity as? MainActivity)?.apply {
            if (navController.currentBackStack.value.last().destination.id != R.id.navigation_find_workshops) {
                // Only the top entry is popped, and only when the dashboard graph is missing from
                // the back stack.
                if (!navController.currentBackStack.value.map { it.destination.id }.contains(R.id.dashboard_graph)) {
                    navController.popBackStack()
                }
            }
        }

    }
}
