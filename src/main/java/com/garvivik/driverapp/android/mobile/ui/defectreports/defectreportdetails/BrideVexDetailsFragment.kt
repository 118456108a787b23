/*
 * Shows one report, selected by the brideVexId navigation argument, as a recycler list backed by
 * BrideVexDetailsViewModel. onCreateView starts the load, attaches the adapter and observes the
 * view model's LiveData. details feeds the adapter, loading switches the progress, error and list
 * views, and editReportEvent navigates to the edit screen. selectedImageIndex and
 * changedItemPosition work together to redraw the image item. The fragment implements
 * BrideVexDetailsScreen and IndexSelectionListener, so edit clicks and image selections come back
 * here and pass through the view model. initContent reloads, both for retry and after returning
 * from an edit.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBrideVexDetailsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.common.util.CommonUtils
import defectdetails.DefectDetailsImageData
import bridevex.ui.ActionEditBrideVex
import bridevex.ui.BrideVexDetailsFragmentArgs
import bridevex.BrideVexDetailsScreen
import livedata.observeNotNull
import livedata.observeNullable
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.defect.ui.IndexSelectionListener
import app.bridevex.BrideVexUIModel
import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper
import extensions.createHelper

class BrideVexDetailsFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.DefectReports_DefectReports),
    9
),
    BrideVexDetailsScreen,
    IndexSelectionListener {

    private var binding : FragmentBrideVexDetailsBinding by createHelper()
    private val viewModel: BrideVexDetailsViewModel by viewModels()
    /**
     * Supplies the brideVexId that every load uses.
     */
    private val navArgs: BrideVexDetailsFragmentArgs by navArgs()

    private var adapter : DefectDetailsAdapter by createHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the base call is ignored, and this fragment's own binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrideVexDetailsBinding.inflate(inflater)

        // Coming back from the edit screen: consume the flag, reload and tell the previous screen
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            val editDefect = savedState.get<Boolean?>("editDefectBundleKey")
            // The flag is removed before it is acted on, so the same result is not handled twice.
            editDefect?.let {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean?>(
                    "editDefectBundleKey"
                )
                // Only a true flag reloads. A false flag is still removed.
                if (it) {
                    // Setting defectDetailsBundleKey on the previous entry lets the screen below
                    // see that the report changed.
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        set("defectDetailsBundleKey", true)
                    }
                    // initContent loads here, and the unconditional load below then runs as well.
                    initContent()
                }
            }
        }

        viewModel.loadDefectDetails(navArgs.brideVexId)

        // The fragment is passed for both constructor parameters, because it implements both
        // BrideVexDetailsScreen and IndexSelectionListener.
        adapter = DefectDetailsAdapter(this, this)
        binding.defectDetailsRecycler.adapter = adapter

        binding.error.title.text =
            DriverApplication.instance.getString(R.string.ErrorMsgs_SomethingWentWrong)
        // Tapping the error content retries through initContent.
        binding.error.content.setOnClickListener {
            initContent()
        }

        viewModel.apply {
            // The nullable list goes straight to the adapter, including null.
            details.observeNullable(viewLifecycleOwner) {
                adapter.setItems(it)
            }

            loading.observeNotNull(viewLifecycleOwner) { state ->
                when (state) {
                    // While loading, only the progress view is visible.
                    LoadingState -> {
                        ViewUtils.hideView(binding.error.root)
                        ViewUtils.hideView(binding.defectDetailsRecycler)
                        ViewUtils.showView(binding.progress)
                    }

                    // An empty result shows the banner but changes no visibility, so the views
                    // stay as the loading state left them.
                    EmptyState -> {
                        showBanner(BannerType.RETRIEVE_DATA)
                    }

                    is FailureState -> {
                        // On failure the error view with its retry is shown and progress is
                        // hidden. The list stays hidden from the loading state.
                        showBanner(BannerType.RETRIEVE_DATA)
                        ViewUtils.showView(binding.error.root)
                        ViewUtils.hideView(binding.progress)
                    }

                    is SuccessState<*> -> {
                        // On success the list is revealed, and the error view stays hidden from
                        // the loading state.
                        showBanner(BannerType.RETRIEVE_DATA)
                        ViewUtils.showView(binding.defectDetailsRecycler)
                        ViewUtils.hideView(binding.progress)
                    }

                    else -> Unit
                }
            }

            editReportEvent.observeNullable(viewLifecycleOwner) {
                it?.let {
                    CommonUtils.navigateToAction(findNavController(), ActionEditBrideVex(it), null)
                }
            }

            selectedImageIndex.observe(viewLifecycleOwner) {
                // Only the first image item receives the index. It is changed in place, so details
                // does not emit. If details is null, nothing is set, but position 1 is still
                // redrawn.
                details.value?.filterIsInstance<DefectDetailsImageData>()?.firstOrNull()?.index = selectedImageIndex.value
                // changedItemPosition holds an adapter position, so this re-binds the item at position 1 to
                // draw the new selection.
                changedItemPosition.value = 1
            }

            // A null position is ignored.
            changedItemPosition.observeNullable(viewLifecycleOwner) { index ->
                index?.let { adapter.notifyItemChanged(it) }
            }
        }


        return binding.root
    }

    override fun initContent() {
        // Unlike the first load in onCreateView, canLoad is set to true before this load.
        viewModel.canLoad = true
        viewModel.loadDefectDetails(navArgs.brideVexId)
    }

    /** Opens the edit screen with the report as it is shown (editReportEvent navigates). */
    override fun onEditClick() {
        // If the list holds no BrideVexUIModel, no edit event is sent.
        val report = viewModel.details.value?.filterIsInstance<BrideVexUIModel>()?.firstOrNull() ?: return
        // A null comment, reporter name or equipment name becomes an empty string, and severity is
        // passed as its stringValue.
        viewModel.editReportEvent.value = DefectDetailsWrapper(
            report.externalReference, report.defectTitle, report.defectDescription, report.severity.stringValue,
            report.pictureUrls, report.comment ?: "", report.reporterName ?: "", report.equipmentName ?: ""
        )
    }

    override fun onIndexSelected(index: Int) {
        // The selection goes through the view model. The selectedImageIndex observer copies it into the image
        // item and redraws that item.
        viewModel.selectedImageIndex.value = index
    }
}
