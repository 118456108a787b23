/*
 * Shows the driver's defect reports as a list that can be filtered to active, closed or all
 * reports, backed by a BrideVexViewModel that survives view recreation. The view model exposes
 * four observed streams: the filtered items, a fetch status, whether the current filter has any
 * items, and the selected report. The fragment turns these into view visibility, an empty-state
 * message and navigation to the details screen. updateFilter is the one path that changes the
 * filter: it writes the filter and the filtered list into the view model, then restyles the three
 * filter buttons. initContent refetches the reports and resets the filter to active; it runs when
 * a back-stack flag asks for it and when the error panel is tapped.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentDefectReportsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.common.util.CommonUtils
import livedata.observeNotNull as observeData
import livedata.observeNotNull as observeState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.brideVex.domain.DefectFilterTypeEnum
import app.defect.ui.ActionBrideVexDetailsArgs
import app.defect.ui.BrideVexAdapter as DefectReportsAdapter
import app.defect.ui.SelectedPositionListener
import extensions.autoCleared

/**
 * The toolbar title is read from a string resource once, when the fragment is constructed.
 */
class DefectReportsFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.DefectReports_Reports, *emptyArray<Any>()),
    9
), SelectedPositionListener {
    // Defect Reports Binding
    private var binding: FragmentDefectReportsBinding by autoCleared()

    // View Model
    private val viewModel: BrideVexViewModel by viewModels()

    // Item Adapter
    private var adapter: DefectReportsAdapter by autoCleared()

    /*
    Initialize UI components when the fragment's view is created
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentDefectReportsBinding.inflate(inflater, null, false)

        /*
        Refresh the view when the user adds a new defect report.
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("ADD_DEFECT_BUNDLE_KEY")?.let { refresh ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("ADD_DEFECT_BUNDLE_KEY")
            // The flag is removed before it is checked, so one set flag causes at most one
            // refresh. A stored false is cleared without refreshing.
            if (refresh) {
                initContent()
            }
        }

        /*
        Refresh the view when returning from the defect report details.
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("defectDetailsBundleKey")?.let { refresh ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("defectDetailsBundleKey")
            if (refresh) {
                initContent()
            }
        }

        // Reapplies the filter the view model already holds, so the button highlight survives view
        // recreation. The filter is unchanged here, so only the styling runs and the item list is
        // not recomputed.
        updateFilter(viewModel.filter)

        // The fragment passes itself as the SelectedPositionListener, so taps on a row arrive at
        // onSelectedPositionChanged.
        adapter = DefectReportsAdapter(this)
        binding.defectRecycler.adapter = adapter

        binding.showAll.setOnClickListener {
            updateFilter(DefectFilterTypeEnum.ALL)
        }

        binding.active.setOnClickListener {
            updateFilter(DefectFilterTypeEnum.ACTIVE)
        }

        binding.closed.setOnClickListener {
            updateFilter(DefectFilterTypeEnum.CLOSED)
        }

        binding.reportButton.setOnClickListener {
            CommonUtils.navigateToAction(
                findNavController(), ActionBrideVexFragmentToIxdaViaFragment(), null)
        }

        // Retrying from the error panel refetches the reports and also switches the filter back to
        // active.
        binding.error.content.setOnClickListener {
            initContent()
        }

        /*
        Update the UI when new data is available
         */
        viewModel.defectItems.observeData(viewLifecycleOwner) {
            // The list is made visible whenever a list arrives, even an empty one. The hasDefects
            // observer is what hides it when the filter has no items.
            adapter.submitList(it)
            binding.defectRecycler.visibility = View.VISIBLE
        }

        /*
        Update the UI based on the fetch status.
         */
        viewModel.status.observeState(viewLifecycleOwner, { state ->
            when (state) {
                // While loading, only the progress indicator is shown; any earlier error panel and
                // list are hidden.
                LoadingState -> { // When data is loading
                    ViewUtils.hideView(binding.error.root)

                    ViewUtils.hideView(binding.defectRecycler)

                    ViewUtils.showView(binding.progress)
                }
                EmptyState -> { // When data fetch is empty
                    showBanner(BannerType.RETRIEVE_DATA)
                }
                is FailureState -> { // When data fetch fails
                    // On failure, the progress indicator is swapped for the error panel, which
                    // shows a generic message rather than details from the failure state.
                    showBanner(BannerType.RETRIEVE_DATA)

                    ViewUtils.showView(binding.error.root)
                    ViewUtils.hideView(binding.progress)

                    binding.error.bindError.text = DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong, *emptyArray<Any>())
                }
                is SuccessState<*> -> { // When data fetch is successful
                    showBanner(BannerType.RETRIEVE_DATA)

                    ViewUtils.showView(binding.defectRecycler)
                    ViewUtils.hideView(binding.progress)
                }
            }
        })

        /*
        Show the empty state when the current filter has no items to display.
         */
        viewModel.hasDefects.observeData(viewLifecycleOwner) {
            // Only an explicit false counts as empty. A null value leaves the texts untouched and
            // hides the empty container, just as true does.
            if (it == false) {
                binding.defectRecycler.visibility = View.INVISIBLE

                // The title and description both follow the current filter. For example, with the
                // closed filter and no items, the title reads NoClosedDefectReports and the
                // description reads NoClosedReports3Months. The active and all filters share the
                // ClickOnButton description.
                val defectReports = when (viewModel.filter) {
                    DefectFilterTypeEnum.ACTIVE -> DriverApplication.instance.getString(R.string.DefectReports_NoActiveDefectReports, *emptyArray<Any>())
                    DefectFilterTypeEnum.CLOSED -> DriverApplication.instance.getString(R.string.DefectReports_NoClosedDefectReports, *emptyArray<Any>())
                    DefectFilterTypeEnum.ALL ->  DriverApplication.instance.getString(R.string.DefectReports_NoDefectReports, *emptyArray<Any>())
                }
                binding.noItemTitle.text = defectReports

                val closedDefectReports = when (viewModel.filter) {
                    DefectFilterTypeEnum.ACTIVE -> DriverApplication.instance.getString(R.string.DefectReports_ClickOnButton, *emptyArray<Any>())
                    DefectFilterTypeEnum.CLOSED -> DriverApplication.instance.getString(R.string.DefectReports_NoClosedReports3Months, *emptyArray<Any>())
                    DefectFilterTypeEnum.ALL ->  DriverApplication.instance.getString(R.string.DefectReports_ClickOnButton, *emptyArray<Any>())
                }
                binding.noItemDescription.text = closedDefectReports
            }

            // Runs for every value, so the empty container is hidden again as soon as the filter
            // has items.
            ViewUtils.setViewVisible(binding.noItemContainer, it == false)
        }

        /*
        Listens for changes to the selected item and navigates to a detail view when triggered.
        */
        viewModel.selection.observeData(viewLifecycleOwner) {
            // A null selection is ignored; a non-null value is passed unchanged as the details
            // argument.
            it?.let {
                CommonUtils.navigateToAction(
                    findNavController(),
                    ActionBrideVexDetailsArgs(it), null)
            }
        }
        return binding.root
    }

    /*
    Fetch the defect reports again and select the active filter.
     */
    override fun initContent() {
        // The fetch is started first, and then the filter is forced to active. Because of this, a
        // refresh always lands on the active view, whatever filter was chosen before.
        viewModel.fetchDefectReports()

        updateFilter(DefectFilterTypeEnum.ACTIVE)
    }

    /*
    Selects a defect report item via the view model.
     */
    override fun onSelectedPositionChanged(position: Int?) {
        // The position can be null, and it is passed on unchanged to the view model.
        viewModel.selectDefect(position)
    }

    /*
    Update the selected filter which filters active, close and all defect items.
     */
    private fun updateFilter(filterState: DefectFilterTypeEnum) {
        // The filter and list are rewritten only when the filter actually changes. For example,
        // tapping Active while Active is already selected only redraws the buttons. Setting value
        // directly means this must run on the main thread.
        if (filterState != viewModel.filter) {
            viewModel.filter = filterState
            viewModel.defectItems.value = viewModel.filterDefects(filterState)
        }

        // All three buttons are first reset to the unselected background with white text. The when
        // block below then highlights only the chosen button, so exactly one button ends up
        // highlighted. Colors come from requireContext, so the fragment must be attached when this
        // runs.
        binding.showAll.background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_background)
        binding.showAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding.active.background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_background)
        binding.active.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding.closed.background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_background)
        binding.closed.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        // The when covers all three enum values, and each branch gives its button the selected
        // background and grey_958 text.
        when (filterState) {
            DefectFilterTypeEnum.ALL -> {
                binding.showAll.background =  ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_selected_background)
                binding.showAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_958))
            }
            DefectFilterTypeEnum.CLOSED -> {
                binding.closed.background =  ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_selected_background)
                binding.closed.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_958))
            }
            DefectFilterTypeEnum.ACTIVE -> {
                binding.active.background =  ContextCompat.getDrawable(DriverApplication.instance, R.drawable.defect_report_filter_selected_background)
                binding.active.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_958))
            }
        }
    }
}
