/*
 * Shows the driver's badges in a grid under a toolbar. onCreateView inflates the layout and
 * watches the view model's badges state, and initContent asks the view model to load the list,
 * whose result comes back through that watcher. Loading shows the loading container, success fills
 * the grid, and failure only hides the loader.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.arraymap.ToolbarBase
import app.badges.ToolbarFragmentHost
import delegates.createHelper
import livedata.observeNotNull as observeState
import badges.BadgesListUiModel
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBadgeListBinding
import app.badges.BadgeListAdapter
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import toolbar.ScheduleToolbar

class BadgeListFragment : BaseToolbarFragment(), ToolbarFragmentHost {

    // region Fragment data(privates)
    private var binding by createHelper<FragmentBadgeListBinding>()
    private var badgesGridAdapter by createHelper<BadgeListAdapter>()
    //endregion

    private val viewModel: BadgeListViewModel by viewModels()

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null parent, the layout's root parameters are not resolved against the container.
        val view: View = inflater.inflate(R.layout.fragment_badge_list, null, false)
        binding = FragmentBadgeListBinding.bind(view)
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime rather than
        // the fragment's.
        viewModel.badges.observeState(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is LoadingState -> {
                    binding.loadingContainer.setViewVisible(true)
                }
                is SuccessState<*> -> {
                    binding.loadingContainer.setViewVisible(false)

                    binding.noBadgesText.run {
                        // The payload is cast to BadgesListUiModel, so any other data type in a
                        // success state throws here.
                        if ((dataState.data as BadgesListUiModel).areNoBadgesAccomplished) {
                            showView()
                        } else {
                            hideView()
                        }
                    }

                    val list = (dataState.data as BadgesListUiModel).badges
                    // Each success state builds a new adapter and grid manager and swaps them in,
                    // with the fragment passed as the adapter's host.
                    badgesGridAdapter = BadgeListAdapter(list, this)
                    binding.badgesGridView.run {
                        // Badges are laid out in four columns
                        layoutManager = GridLayoutManager(this@BadgeListFragment.context, 4)
                        adapter = badgesGridAdapter
                    }
                }
                is FailureState -> {
                    // No error is shown; whatever the grid held before stays on screen.
                    binding.loadingContainer.setViewVisible(false)
                }
            }
        }

        return binding.root
    }
    //endregion

    override fun initContent() {
        // Nothing is returned; the list arrives through the badges observer set up in
        // onCreateView.
        viewModel.getListOfBadges()
    }

    override fun createToolbarConfig(): ToolbarBase {
        return ScheduleToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.GarneTor_Accomplishments),
            FeatureConfiguration.isAvailable(FeatureTypeEnum.ECO_DRIVER_PREVIEW)
        )
    }
}
