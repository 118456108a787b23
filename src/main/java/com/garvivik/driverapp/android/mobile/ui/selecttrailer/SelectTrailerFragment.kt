/*
 * Shows a searchable list of trailers, lets the driver pick one or remove the current one, and
 * returns to the previous screen once a choice is confirmed. The fragment builds its views from a
 * binding and hands search typing and the clear, confirm and remove buttons to
 * DepartureSchedulingViewModel. It then only reacts to the view model's LiveData: trailer list,
 * current trailer, view state, selection changes, search query and the final selection event. When
 * trailerSelected fires, it logs an analytics event, writes true under "selectTrailerBundleKey"
 * into the previous back stack entry's saved state, and pops itself.
 */
package com.garvivik.driverapp.android.mobile.ui.selecttrailer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import analytics.AnalyticsTracker
import analytics.TrailerParam

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentSelectTrailerBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment

import common.AppGlobals

import extensions.autoCleared
import extensions.observeNonNull
import extensions.observeNullable

import model.Trailer

import state.ViewState

import shared.library.analytics.AnalyticsAction

import util.putParam

import java.util.LinkedHashMap

class SelectTrailerFragment :
    BaseFragment(
        needsOpaqueStatusBarIcons = true,
        pageHeaderText = DriverApplication.instance.getString(R.string.Dashboard_YourTrailer, *emptyArray<Any>()),
        9,
    ),
    TrailerItemListener {

    var binding by autoCleared<FragmentSelectTrailerBinding>()
    var adapter by autoCleared<SelectTrailerAdapter>()
    val viewModel: DepartureSchedulingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated with no parent and attachToRoot false. binding must be assigned
        // here, before updateVehicleInfo and the observers below read it.
        binding = FragmentSelectTrailerBinding.bind(inflater.inflate(R.layout.fragment_select_trailer, null, false))

        updateVehicleInfo(viewModel.currentTrailer.value)

        binding.search.searchInput.editText?.hint = DriverApplication.instance.getString(R.string.Dashboard_Search, *emptyArray<Any>())
        // The saved search text is restored before the watcher is attached, so restoring it does
        // not pass through searchTextWatcher.
        binding.search.searchInput.editText?.setText(viewModel.searchText)
        binding.search.searchInput.editText?.addTextChangedListener(viewModel.searchTextWatcher)

        // Each button gets its own SelectTrailerClickListener with this fragment and a distinct
        // integer code: 0 for clear here, 1 for confirm and 2 for remove.
        binding.search.clearText.setOnClickListener(
            SelectTrailerClickListener(
                this,
                0
            )
        )

        adapter = SelectTrailerAdapter(
            this,
            viewModel.selectedIndex
        )

        binding.trailerRecycler.adapter = adapter

        binding.confirmButton.isEnabled = viewModel.isConfirmEnabled(null)
        binding.confirmButton.setOnClickListener(SelectTrailerClickListener(this, 1))
        binding.remove.setOnClickListener(SelectTrailerClickListener(this, 2))

        // On each list emission, the adapter first takes the view model's current selectedIndex
        // and redraws before the new list is submitted. Confirm is then re-evaluated, but a
        // selectedIndex of -1 always leaves it disabled, whatever isConfirmEnabled returned.
        viewModel.trailers.observeNullable(viewLifecycleOwner) {
            adapter.selectedIndex = viewModel.selectedIndex
            adapter.notifyDataSetChanged()
            adapter.submitList(it)

            binding.trailerRecycler.visibility = View.VISIBLE
            binding.confirmButton.isEnabled = viewModel.isConfirmEnabled(null)

            if (viewModel.selectedIndex == -1) {
                binding.confirmButton.isEnabled = false
            }
        }

        viewModel.currentTrailer.observeNullable(viewLifecycleOwner) { updateVehicleInfo(it) }

        viewModel.viewState.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                ViewState.Status.ERROR -> {
                    showBanner(BannerType.RETRIEVE_DATA)
                    binding.error.root.isVisible = true
                    binding.progress.isVisible = false
                    binding.error.message.text = DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong, *emptyArray<Any>())
                }

                ViewState.Status.LOADING -> {
                    binding.trailerRecycler.isVisible = false
                    binding.progress.isVisible = true
                    binding.error.root.isVisible = false
                    // When searchText is null, loading also hides the search bar and trailer info
                    // and disables confirm. With a search text set, those stay as they were so the
                    // search field remains usable.
                    if (viewModel.searchText == null) {
                        binding.trailerRecycler.isVisible = false
                        binding.search.root.isVisible = false
                        binding.trailerInfoContainer.visibility = View.INVISIBLE
                        binding.confirmButton.isEnabled = false
                    }
                }

                ViewState.Status.NO_RESULTS -> {
                    showBanner(BannerType.RETRIEVE_DATA)
                    // A null searchText shows the "no trailers available" texts and hides search
                    // and trailer info. Otherwise the current search text is formatted into the
                    // no-matches description, e.g. "abc" for a query of abc.
                    if (viewModel.searchText == null) {
                        binding.notFoundContainer.isVisible = true
                        binding.notFoundHeader.text = AppGlobals.getString(R.string.Dashboard_NoTrailersAvailable)
                        binding.notFoundDescription.text = AppGlobals.getString(R.string.Dashboard_ContactManagerAddTrailers)
                        binding.search.root.isVisible = false
                        binding.trailerInfoContainer.visibility = View.INVISIBLE
                    } else {
                        binding.notFoundContainer.isVisible = true
                        binding.notFoundHeader.text = DriverApplication.instance.getString(R.string.Dashboard_NoTrailersFound, *emptyArray<Any>())
                        binding.notFoundDescription.text = DriverApplication.instance.getString(
                            R.string.Dashboard_NoMatches,
                            viewModel.searchText ?: ""
                        )
                    }
                    binding.trailerRecycler.isVisible = false
                    binding.progress.isVisible = false
                    binding.confirmButton.isEnabled = false
                }

                // SUCCESS leaves the confirm button alone; its enabled state comes from the
                // trailers and selectionChanged observers.
                ViewState.Status.SUCCESS -> {
                    showBanner(BannerType.RETRIEVE_DATA)
                    binding.trailerRecycler.isVisible = true
                    binding.progress.isVisible = false
                    binding.notFoundContainer.isVisible = false
                    binding.search.root.isVisible = true
                    binding.trailerInfoContainer.visibility = View.VISIBLE
                }
            }
        }

        // Any selection change enables confirm unconditionally and redraws every row against the
        // new selectedIndex.
        viewModel.selectionChanged.observeNullable(viewLifecycleOwner) {
            binding.confirmButton.isEnabled = true
            adapter.selectedIndex = viewModel.selectedIndex
            adapter.notifyDataSetChanged()
            binding.confirmButton.isEnabled = true
        }

        viewModel.trailerSelected.observeNullable(viewLifecycleOwner) {
            // The analytics parameter takes the trailer from AppGlobals, not from the view model,
            // and uses an empty name when there is none.
            val currentTrailer = AppGlobals.currentTrailer()
            val params = LinkedHashMap<String, Any>()
            putParam(params, TrailerParam(currentTrailer?.name ?: ""))
            AnalyticsTracker.logEvent(AnalyticsAction.ADD_TRAILER, params)
            // Tell the previous screen that a trailer was selected
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "selectTrailerBundleKey",
                true
            )
            // The flag is written before popping, so the previous entry holds it when it becomes
            // current again.
            findNavController().popBackStack()
        }

        viewModel.searchQuery.observeNullable(viewLifecycleOwner) {
            // The clear button shows only for a non-empty query; a null query leaves its
            // visibility unchanged.
            it?.let { binding.search.clearText.isVisible = it.isNotEmpty() }
        }

        return binding.root
    }

    override fun setUpContent() {
        // Trailers are requested with a null argument, the same value passed to isConfirmEnabled
        // above.
        viewModel.loadTrailers(null)
    }

    /**
     * A null trailer hides the remove button and the vehicle name and switches the label to the
     * prompt to select a trailer; a non-null trailer shows both and uses the current-trailer
     * label.
     */
    fun updateVehicleInfo(trailer: Trailer?) {
        binding.remove.isVisible = trailer != null
        binding.vehicle.isVisible = trailer != null

        binding.vehicleLabel.text = if (trailer == null) {
            DriverApplication.instance.getString(R.string.Dashboard_SelectCurrentTrailer, *emptyArray<Any>())
        } else {
            DriverApplication.instance.getString(R.string.Dashboard_CurrentTrailer, *emptyArray<Any>())
        }

        // The name is only written for a non-null trailer, so after removal the old text stays in
        // the hidden view.
        trailer?.let { binding.vehicle.text = it.name }
    }
}
