/*
 * Lets the driver pick their current vehicle from a searchable list and confirm the choice. The
 * fragment builds the view and sends search edits to the view model's text watcher. It gives the
 * adapter the view model's selected position, and from then on redraws only in response to the
 * view model's LiveData: the vehicle list, the selected vehicle, the screen status, the selection
 * events, the close event and the search text. setupObservers reads both binding and adapter, so
 * it runs only after both are assigned in onCreateView. On close, a flag is written into the
 * previous back stack entry before the fragment pops itself.
 */
package com.garvivik.driverapp.android.mobile.ui.selectvehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentSelectVehicleBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment
import extensions.autoCleared
import extensions.observeNonNull
import extensions.observeNullable
import listener.OnVehicleSelectedListener
import model.Vehicle
import strings.getStringResource

/**
 * The title string is resolved through the application instance when the fragment is constructed.
 * The fragment passes itself to the adapter as the OnVehicleSelectedListener.
 */
class SelectVehicleFragment :
    BaseFragment(
        isBottomNavVisible = true,
        customTitle = DriverApplication.instance.getString(R.string.Dashboard_YourVehicle),
    ),
    OnVehicleSelectedListener {

    /**
     * viewModels() scopes the view model to this fragment, so the selection and search query
     * outlive a recreated view and are read back in onCreateView.
     */
    private val viewModel: DepartureSchedulingViewModel by viewModels()
    private var binding: FragmentSelectVehicleBinding by autoCleared()
    private var adapter: SelectVehicleAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentSelectVehicleBinding.inflate(inflater)

        // Show the vehicle that is currently selected
        updateSelectedVehicle(viewModel.selectedVehicle.value as Vehicle?)

        // Set search edit text hint
        binding.search.searchInputLayout.editText?.apply {
            hint = DriverApplication.instance.getString(R.string.Dashboard_Search)
        }

        // The saved query is restored before the watcher is attached, so setting this text does
        // not reach the view model as a new edit.
        binding.search.searchInputLayout.editText?.setText(viewModel.searchQuery)
        // Add TextChangeListener
        binding.search.searchInputLayout.editText?.addTextChangedListener(viewModel.searchTextWatcher)

        // Setup clear image
        binding.search.clearText.setOnClickListener {
            // Clearing goes through the attached watcher, so the view model receives the empty
            // query like a typed edit.
            binding.search.searchInputLayout.editText?.text?.clear()
        }

        // The adapter starts with the current selected position; the list and selection observers
        // copy it again whenever it may have changed.
        adapter =
            SelectVehicleAdapter(
                this,
                viewModel.selectedPosition,
            )
        binding.vehicleRecycler.adapter = adapter

        // This is only the initial state; the list, status and selection observers overwrite it.
        var enableButton = viewModel.isConfirmEnabled(null)
        binding.confirmButton.isEnabled = enableButton

        binding.confirmButton.setOnClickListener {
            viewModel.confirmSelection()
        }

        // A null selection is sent to the view model; the header is redrawn only by the
        // selectedVehicle observer.
        binding.remove.setOnClickListener { viewModel.selectVehicle(null) }

        setupObservers()

        return binding.root
    }

    /**
     * For null, the remove button and vehicle name are hidden and the label asks for a selection.
     * For a vehicle, both are shown and its name is set. On null the old name text stays but is
     * hidden.
     */
    private fun updateSelectedVehicle(vehicle: Vehicle?) {
        binding.remove.isVisible = vehicle != null
        binding.vehicle.isVisible = vehicle != null

        val text =
            if (vehicle == null) {
                DriverApplication.instance.getString(R.string.Dashboard_SelectCurrentVehicle)
            } else {
                DriverApplication.instance.getString(R.string.Dasboard_CurrentVehicle)
            }

        binding.vehicleLabel.text = text
        if (vehicle != null) {
            binding.vehicle.text = vehicle.name
        }
    }

    override fun setUpContent() {
        // Get vehicle list when user opens screen
        viewModel.fetchVehicles(null)
    }

    private fun setupObservers() {
        with(viewModel) {
            vehicleList.observeNullable(viewLifecycleOwner) { vehicles ->
                adapter.selectedPosition = viewModel.selectedPosition
                adapter.notifyDataSetChanged()
                adapter.submitList(vehicles)

                binding.vehicleRecycler.isVisible = true

                binding.confirmButton.isEnabled = viewModel.isConfirmEnabled(null)

                // Disable "Confirm" button, if no vehicle selected
                if (viewModel.selectedPosition == -1) {
                    binding.confirmButton.isEnabled = false
                }
            }

            selectedVehicle.observeNullable(viewLifecycleOwner) { vehicle ->
                updateSelectedVehicle(vehicle)
            }

            uiState.observeNonNull(viewLifecycleOwner) { state ->
                when (state.status) {
                    DepartureSchedulingState.FIRST_STATE -> {
                        binding.error.root.isVisible = false
                        binding.vehicleRecycler.isVisible = false
                        binding.progress.isVisible = true

                        // A null query marks the initial load rather than a search, so the search
                        // box and info container are hidden too. INVISIBLE keeps their layout
                        // space.
                        if (viewModel.searchQuery == null) {
                            binding.vehicleRecycler.isVisible = false
                            binding.search.root.isVisible = false
                            binding.vehicleInfoContainer.visibility = View.INVISIBLE
                            binding.confirmButton.isEnabled = false
                        }
                    }
                    DepartureSchedulingState.SHOW_SEARCH -> {
                        showBanner(
                            bannerType = BannerType.RETRIEVE_DATA,
                        )
                        binding.vehicleRecycler.isVisible = true
                        binding.progress.isVisible = false
                        binding.notFoundContainer.isVisible = false
                        binding.search.root.isVisible = true
                        binding.vehicleInfoContainer.visibility = View.VISIBLE
                    }
                    DepartureSchedulingState.SHOW_ERROR -> {
                        showBanner(
                            bannerType = BannerType.RETRIEVE_DATA,
                        )
                        binding.error.root.isVisible = true
                        binding.progress.isVisible = false
                        binding.error.errorMessage.text =
                            DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong)
                    }
                    DepartureSchedulingState.SHOW_EMPTY -> {
                        showBanner(
                            bannerType = BannerType.RETRIEVE_DATA,
                        )
                        // A null query means there are no vehicles at all. Otherwise the search
                        // matched nothing, and the query is formatted into the message, with "" as
                        // a fallback.
                        if (viewModel.searchQuery == null) {
                            binding.notFoundContainer.isVisible = true
                            binding.notFoundHeader.text =
                                getStringResource(
                                    R.string.Dasboard_NoVehiclesAvailable,
                                )
                            binding.notFoundDescription.text =
                                getStringResource(
                                    R.string.Dashboard_ContactManagerAddVehicles,
                                )
                            binding.search.root.isVisible = false
                            binding.vehicleInfoContainer.visibility = View.INVISIBLE
                        } else {
                            binding.notFoundContainer.isVisible = true
                            binding.notFoundHeader.text =
                                DriverApplication.instance.getString(R.string.Dashboard_NoVehiclesFound)
                            binding.notFoundDescription.text =
                                DriverApplication.instance.getString(
                                    R.string.Dashboard_NoMatches,
                                    viewModel.searchQuery ?: "",
                                )
                        }
                        // In both empty cases the list is hidden and confirm is disabled.
                        binding.vehicleRecycler.isVisible = false
                        binding.progress.isVisible = false
                        binding.confirmButton.isEnabled = false
                    }
                }
            }

            // Vehicle selected, enable confirm Button
            vehicleSelectedEvent.observeNullable(viewLifecycleOwner) {
                binding.confirmButton.isEnabled = true
                // The adapter's highlight is synced to the new position and every row is redrawn.
                adapter.selectedPosition = viewModel.selectedPosition
                adapter.notifyDataSetChanged()
                binding.confirmButton.isEnabled = true
            }

            // Close screen and go back
            closeEvent.observeNullable(viewLifecycleOwner) {
                val navController = findNavController()
                // The previous screen receives true under "selectVehicleBundleKey" in its saved
                // state. If there is no previous entry, no flag is set, but the pop still happens.
                navController.previousBackStackEntry?.savedStateHandle?.set("selectVehicleBundleKey", true)

                findNavController()
                    .popBackStack()
            }

            // Observe when to remove X icon from search
            searchText.observeNullable(viewLifecycleOwner) { search ->
                search?.let {
                    // A null value leaves the icon as it was; an empty string hides it.
                    binding.search.clearText.isVisible = it.isNotEmpty()
                }
            }
        }
    }
}
