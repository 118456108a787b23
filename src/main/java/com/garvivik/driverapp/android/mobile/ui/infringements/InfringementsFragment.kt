/*
 * Shows the driver's unhandled infringements in a list and keeps each row in step with two request
 * streams from the activity-scoped InfringementsViewModel. The list items live in
 * DashboardViewModel, so the fragment changes their progress flags and description in place, then
 * asks the adapter to rebind the matching row by id. Signing updates arrive on detailsLiveData and
 * are tied to a row through selectedId. A signing success removes the row, tells the dashboard,
 * and switches between the list and the empty-state text. Description loads arrive on
 * infringementsLiveData as a state and id pair, and both streams are cleared when the view is
 * destroyed.
 */
package com.garvivik.driverapp.android.mobile.ui.infringements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import com.garvivik.driverapp.android.databinding.FragmentInfringementsBinding
import delegates.autoCleared
import infringement2.InfringementsViewModel
import infringement2.InfringementsScreen
import livedata.observeNotNull
import app.result.DataState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class InfringementsFragment : BaseToolbarFragment(
    true,
    DriverApplication.instance.getString(R.string.Infringements_Title),
    9
), InfringementsScreen {

    private var binding: FragmentInfringementsBinding by autoCleared()
    private var adapter: InfringementsAdapter by autoCleared()
    /**
     * Scoped to the activity, so the observers that write into this model and this fragment share
     * one instance, and its values outlive this view.
     */
    val viewModel by activityViewModels<InfringementsViewModel>()
    val dashboardViewModel by activityViewModels<DashboardViewModel>()
    @JvmField
    var signingInProgress: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentInfringementsBinding.inflate(inflater, null, false)
        // The adapter is built over the dashboard's list, the same objects the observers below
        // look up and update by id.
        adapter = InfringementsAdapter(this, dashboardViewModel.unhandledInfringements)

        with(binding.infringementsRecycler) {
            this.adapter = this@InfringementsFragment.adapter
        }

        viewModel.detailsLiveData.observeNotNull(viewLifecycleOwner) { viewState ->
            if (viewModel.selectedId != null) {
                val selectedId: String = viewModel.selectedId!!

                if (viewState is LoadingState) {
                    signingInProgress = false
                    dashboardViewModel.unhandledInfringements.find { it.id == selectedId }?.isSigningInProgress = true
                    adapter.indexOf(selectedId).let {
                        // indexOf gives -1 when the id is no longer listed, so only rows still
                        // present are rebound.
                        if (it != -1) adapter.notifyItemChanged(it)
                    }
                } else if (viewState is SuccessState<*>) {
                    signingInProgress = false
                    adapter.indexOf(selectedId).let {
                        if (it != -1) {
                            adapter.values.removeAt(it)
                            adapter.notifyItemRangeRemoved(it, 1)
                            adapter.notifyItemChanged(adapter.itemCount - 1)
                        }
                    }
                    dashboardViewModel.onInfringementSigned(selectedId)

                    // Once the last row is gone, the empty-state text takes the list's place.
                    if(adapter.values.isEmpty())
                    {
                        binding.emptyInfringementsStateTextGroup.showView()
                        binding.infringementsRecycler.hideView()
                    }
                    else
                    {
                        binding.emptyInfringementsStateTextGroup.hideView()
                        binding.infringementsRecycler.showView()
                    }
                } else if (viewState is FailureState) {
                    signingInProgress = true
                    dashboardViewModel.unhandledInfringements.find { it.id == selectedId }?.isSigningInProgress = false
                    adapter.indexOf(selectedId).let {
                        if (it != -1) adapter.notifyItemChanged(it)
                    }
                }
            }
        }

        viewModel.infringementsLiveData.observeNotNull(viewLifecycleOwner) {
            val viewState: DataState<*> = it.first
            val infringementId: String = it.second

            if (viewState is LoadingState) {
                dashboardViewModel.unhandledInfringements.find { it.id == infringementId }?.isLoadingDetailsInProgress = true
            } else if (viewState is FailureState) {
                dashboardViewModel.unhandledInfringements.find { it.id == infringementId }?.isLoadingDetailsInProgress = false
            } else if (viewState is SuccessState<*>) {
                dashboardViewModel.unhandledInfringements.find { it.id == infringementId }?.apply {
                    isLoadingDetailsInProgress = false
                    // A successful load must carry a String; any other payload throws
                    // ClassCastException here.
                    description = viewState.data as String
                }
            }

            // Rebinds the row in every state, so what it shows follows the flags set above.
            adapter.indexOf(infringementId).let {
                if (it != -1) adapter.notifyItemChanged(it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData hands its last value to each new observer, so clearing both stops a recreated
        // view from replaying an old signing or loading result.
        viewModel.detailsLiveData.value = null
        viewModel.infringementsLiveData.value = null
        dashboardViewModel.unhandledInfringements.forEach { it.comment = "" }
    }

    override fun initContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
