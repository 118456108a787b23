/*
 * Shows a searchable list of countries and lets the user pick one, with every screen change driven
 * by the view model. onCreateView inflates the layout and subscribes to the list state, the
 * selection events, two boolean flags and banner events. It then wires the adapter, the search
 * field and three click listeners, which share one listener class and are told apart by the
 * integers 0, 1 and 2. initContent asks the view model for the country list. Each list state sets
 * the visibility of the same group of views, so exactly one of progress, list, empty message or
 * error panel is shown.
 */
package com.garvivik.driverapp.android.mobile.ui.selectcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentSelectCountryBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import delegates.autoCleared
import app.util3.ResourceStrings as LocalizationProvider
import livedata.observe
import livedata.observeEvent
import app.result.EmptySearchResultState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.country.CountryAdapter as SelectCountryAdapter
import app.country2.CountryModel
import app.country.CountryClickListener as CountryContract
import app.country.SelectCountryClickListener
import app.country.SelectCountryFragmentArgs
import app.country.SelectCountryViewModelFactory

/**
 * The title string is read from the application instance when the fragment object is built, so it
 * uses the resources in effect at that moment.
 */
class SelectCountryFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.FindWorkshop_YourLocation),
    9
), CountryContract {

    /**
     * The view model is scoped to this fragment through viewModels. Its search text, selected
     * index and initial country outlive the view and are read back each time the view is rebuilt.
     */
    val viewModel: SelectCountryViewModel by viewModels { SelectCountryViewModelFactory(this, 0) }
    private var adapter: SelectCountryAdapter by autoCleared()
    private var binding: FragmentSelectCountryBinding by autoCleared()
    @JvmField val navArgs = navArgs<SelectCountryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated with a null parent and is not attached. The fragment manager adds
        // the returned root itself.
        binding = FragmentSelectCountryBinding.inflate(inflater, null, false)
        // Each branch below sets every view it manages, so a change of state never leaves views
        // visible from the previous state.
        observe(viewModel.countryListState, viewLifecycleOwner) { state ->
            if (state == LoadingState) {
                binding.error.root.setViewVisible(false)
                binding.progress.setViewVisible(true)
                binding.selectedCountryHeader.setViewVisible(false)
                binding.selectCountrySearchView.root.setViewVisible(false)
                binding.emptyStateContainer.setViewVisible(false)
                binding.rvCountryList.setViewVisible(false)
                // Loading, success and empty-search states all reset the confirm button to
                // disabled. After that, only the confirmEnabled observer can enable it again.
                binding.selectCountryConfirmButton.run {
                    setViewVisible(true)
                    isEnabled = false
                }
            } else if (state is SuccessState<*>) {
                binding.apply {
                    error.root.setViewVisible(false)
                    progress.setViewVisible(false)
                    selectedCountryHeader.setViewVisible(true)
                    selectCountrySearchView.root.setViewVisible(true)
                    selectCountrySearchView.root.editText?.requestFocus()
                    emptyStateContainer.setViewVisible(false)
                    rvCountryList.setViewVisible(true)
                    selectCountryConfirmButton.run {
                        setViewVisible(true)
                        isEnabled = false
                    }
                }
                // The selection index is applied before the list is submitted, so rows bound from
                // the new list already show the current choice.
                adapter.setSelectedPosition(viewModel.selectedCountryIndex)
                // The payload is cast unchecked to a list of CountryModel. A payload of any other
                // type fails only when the adapter reads an element.
                adapter.submitList(state.data as List<CountryModel>)
            } else if (state is FailureState || state == EmptyState) {
                binding.apply {
                    error.root.setViewVisible(true)
                    progress.setViewVisible(false)
                    selectedCountryHeader.setViewVisible(false)
                    selectCountrySearchView.root.setViewVisible(false)
                    emptyStateContainer.setViewVisible(false)
                    rvCountryList.setViewVisible(false)
                    selectCountryConfirmButton.setViewVisible(false)
                }
            } else if (state == EmptySearchResultState) {
                binding.apply {
                    error.root.setViewVisible(false)
                    progress.setViewVisible(false)
                    selectedCountryHeader.setViewVisible(true)
                    selectCountrySearchView.root.setViewVisible(true)
                    selectCountrySearchView.root.editText?.requestFocus()
                    emptyStateContainer.setViewVisible(true)
                    rvCountryList.setViewVisible(false)
                    selectCountryConfirmButton.run {
                        setViewVisible(true)
                        isEnabled = false
                    }
                }
                // A null search text becomes an empty string, so the no-matches message is still
                // formatted with a value.
                val searchText = viewModel.searchText ?: ""
                binding.emptyStateDescription.text = DriverApplication.instance.getString(
                    R.string.Dashboard_NoMatches,
                    searchText
                )
            }
        }
        // Every event, whatever its payload, re-syncs the adapter's selection and sets the
        // selected-name label back to the DefectReports_All string.
        observeEvent(viewModel.events, viewLifecycleOwner) { _ ->
            adapter.setSelectedPosition(viewModel.selectedCountryIndex)
            binding.selectedCountryName.text = DriverApplication.instance.getString(R.string.DefectReports_All)
        }
        observe(viewModel.hasCountrySelected, viewLifecycleOwner) { value ->
            binding.selectedCountryRemoveImage.setViewVisible(value)
        }
        observe(viewModel.confirmEnabled, viewLifecycleOwner) { value ->
            binding.selectCountryConfirmButton.isEnabled = value
        }
        observeEvent(viewModel.bannerEvent, viewLifecycleOwner) {
            showBanner(BannerType.RETRIEVE_DATA)
        }
        // The adapter is assigned after the observers above are registered. Their callbacks use
        // it, so they rely on delivery happening after this point.
        adapter = SelectCountryAdapter(this)
        binding.run {
            rvCountryList.adapter = adapter
            selectedCountryLabel.text =
                LocalizationProvider.formatString(R.string.FindWorkshop_SelectedCountry, "")
            // If there is no initial country, the label falls back to the same string the
            // selection events restore.
            selectedCountryName.text = viewModel.initialCountry?.countryName
                ?: LocalizationProvider.getString(R.string.DefectReports_All)
            // The remove image gets tag 0, the confirm button gets tag 1 and the error panel's
            // button gets tag 2, all handled by the same listener class.
            selectedCountryRemoveImage.setOnClickListener(SelectCountryClickListener(this@SelectCountryFragment, 0))
            selectCountryConfirmButton.setOnClickListener(
                SelectCountryClickListener(
                    this@SelectCountryFragment,
                    1
                )
            )
            // The debouncer is attached before the stored text is restored below. Setting that
            // text therefore also passes through the debouncer.
            selectCountrySearchView.secondaryView.editText?.addTextChangedListener(viewModel.debouncer)
            selectCountrySearchView.secondaryView.editText?.setText(viewModel.searchText)
            selectCountrySearchView.secondaryView.editText?.hint =
                LocalizationProvider.getString(R.string.Dashboard_Search)
            error.run {
                buttonItem.setOnClickListener(SelectCountryClickListener(this@SelectCountryFragment, 2))
                titleText.text =
                    LocalizationProvider.getString(R.string.ErrorMsgs_SomethingWentWrong)
            }
        }
        return binding.root
    }

    /**
     * A null argument is passed to the fetch. The states it produces reach the observers
     * registered in onCreateView.
     */
    override fun initContent() {
        viewModel.fetchCountries(null)
    }
}
