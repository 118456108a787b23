/*
 * Shows a landing screen whose recycler list mixes quest, lesson-category and badge entries, all
 * supplied by GarneTorViewModel through LiveData. onCreateView inflates the binding and consumes a
 * one-shot quest-update flag left on the back stack entry. It then wires the adapter and
 * pull-to-refresh and observes the list, the selected position, refresh events and overview
 * completion. User actions from the adapter come back through the listener interfaces this
 * fragment implements, and they lead to navigation, analytics or view-model reloads.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker3 as AnalyticsTracker
import analytics.LearningCategoryType
import app.badges.BadgesOverviewListener
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.data.garnetor.lesson.LearningCategoryWrapper
import app.dashboard.AppStore as BuildFlags
import com.garvivik.driverapp.android.databinding.FragmentEcoDriverBinding
import delegates.autoCleared
import app.garnetor.landing.GarneTorLandingAdapter as GarneTorAdapter
import app.garnetor.landing.QuestNavigationRunnable
import app.garnetor.GarneTorMeldeRen
import app.learning.LearningLessonCategoryListener
import livedata.observeNotNull as observeData
import livedata.observeEvent
import analytics.MapUtils
import app.garnetor.quests.QuestCompletionDialog
import app.garnetor.quests.QuestEventListener
import app.garnetor.quests.QuestListener
import app.garnetor.quests.QuestsOverviewListener
import app.result.SuccessState
import quests.QuestDetailsUiModel
import app.melderen.LearningCategoryUiModel
import shared.library.analytics.AnalyticsAction
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import app.arraymap.ToolbarBase
import toolbar.ScheduleToolbar

class GarneTorFragment :
    BaseToolbarFragment(),
    QuestsOverviewListener,
    LearningLessonCategoryListener,
    QuestEventListener,
    BadgesOverviewListener,
    QuestListener {
    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation while the
     * fragment lives.
     */
    private val viewModel: GarneTorViewModel by viewModels()
    private var binding: FragmentEcoDriverBinding by autoCleared()
    private var adapter: GarneTorAdapter by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEcoDriverBinding.inflate(inflater)

        // Read the flag from the saved state and clear it so it is handled once
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("updateQuestBundleKey")?.let { updateQuest ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("updateQuestBundleKey")
            // The key is removed before this check, so a false value is also consumed, and only
            // true triggers a quest overview reload.
            if (updateQuest) {
                viewModel.loadQuestOverview()
            }
        }
        // The fragment itself fills all three constructor arguments.
        adapter = GarneTorAdapter(this, this, this)

        binding.garneTorRecycler.adapter = adapter
        // Pull-to-refresh goes through initContent, so it reloads everything via loadData rather
        // than only the quest overview.
        binding.secondRefreshLayout.setOnRefreshListener {
            initContent()
        }
        // Each emission replaces the adapter's list and is cast unchecked to List<Any>.
        viewModel.items.observeData(viewLifecycleOwner) { items ->
            adapter.submitList(items as List<Any>)
        }

        // Only the row at the emitted position is redrawn, and a null index is ignored.
        viewModel.selectedIndex.observeData(viewLifecycleOwner) { index ->
            index?.let { position ->
                adapter.notifyItemChanged(position)
            }
        }
        // Only SuccessState events open the completion dialog, and their data is cast to
        // QuestDetailsUiModel. Other states are dropped here.
        viewModel.refreshSignal.observeEvent(viewLifecycleOwner) {
            if (it is SuccessState<*>) {
                QuestCompletionDialog(it.data as QuestDetailsUiModel, this).show(parentFragmentManager, "TAG_QUEST_COMPLETION")
            }
        }

        // Any non-null emission stops the refresh spinner, whatever its content.
        viewModel.overviewLoaded.observeData(viewLifecycleOwner) {
            binding.secondRefreshLayout.isRefreshing = false
        }

        return binding.root
    }

    override fun onRetry() {
        viewModel.loadQuestOverview()
    }

    override fun openQuest(learningCategory: String) {
        // Navigation is posted to the main looper and runs 250 ms later through
        // QuestNavigationRunnable, which gets this fragment, the category and the value 1.
        Handler(Looper.getMainLooper()).postDelayed(
            QuestNavigationRunnable(
                this,
                learningCategory,
                1,
            ),
            250,
        )
    }

    fun openLessonList(category: String?) {
        // Only the first GarneTorMeldeRen item is used; any later ones are ignored.
        val meldeRen =
            (viewModel.items.value as List<*>?)?.filterIsInstance<GarneTorMeldeRen>()?.firstOrNull()
                ?.meldeRen?.filterIsInstance<LearningCategoryUiModel>()?.map {
                    LearningCategoryWrapper(it.title, it.type)
                }?.toTypedArray()

        // Nothing happens until items hold an GarneTorMeldeRen entry: no analytics
        // event is sent and no navigation occurs.
        if (meldeRen != null) {
            // A null category means every lesson was requested, so a different analytics action is
            // sent, with no parameters.
            if (category != null) {
                val parameters = LinkedHashMap<String, Any>()
                MapUtils.addValue(parameters, LearningCategoryType(category))
                AnalyticsTracker.track(
                    AnalyticsAction.ECO_DRIVER_LANDING_PAGE_LESSON_CATEGORY_CLICK,
                    parameters,
                )
            } else {
                AnalyticsTracker.track(AnalyticsAction.ECO_DRIVER_LANDING_PAGE_ALL_LESSONS_CLICK, null)
            }
            // The category goes into the bundle even when null, so the lesson list receives null
            // for the all-lessons case.
            val arguments = Bundle()
            arguments.putString(
                "selectedLearningCategoryType",
                category,
            )
            findNavController().navigate(
                R.id.action_learning_lesson_list,
                arguments,
                null,
            )
        }
    }

    /**
     * The title comes from the application instance. The last argument comes from whether the
     * ECO_DRIVER_PREVIEW feature is available.
     */
    override fun createToolbarConfig(): ToolbarBase =
        ScheduleToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.GarneTor_Title, *emptyArray<Any>()),
            FeatureConfiguration.isAvailable(FeatureTypeEnum.ECO_DRIVER_PREVIEW),
        )

    /**
     * Also called by pull-to-refresh. The spinner stops only when overviewLoaded emits.
     */
    override fun initContent() {
        viewModel.loadData()
    }
}
