/*
 * Hosts the quest list pager under a toolbar, with click listeners on two tab texts and a
 * page-change callback, each built around this fragment. onCreateView builds the binding, installs
 * a fresh pager adapter and starts loading through the activity-scoped QuestsListViewModel. It
 * also opens a quest-details dialog when the arguments request one or the view model signals one.
 * onRetry and initContent reload the data and rebuild the adapter, while openQuest schedules work
 * on the main thread after 250 ms.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.arraymap.ToolbarBase
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsLauncher
import databinding.FragmentQuestsListContainerBinding
import app.departure.nav.DeferredUiAction
import delegates.createHelper
import app.garnetor.quests.QuestEventListener
import livedata.observeNotNull as observeChanges
import pager.PageSelectionCallback
import app.quests.QuestsPagerAdapter as QuestsContainerPagerAdapter
import app.quests.QuestsTabClickListener
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import tasks.DeferredTask
import toolbar.ScheduleToolbar

class QuestsListContainerFragment : BaseToolbarFragment(), QuestEventListener {

    var binding: FragmentQuestsListContainerBinding by createHelper()
    private var adapter: QuestsContainerPagerAdapter by createHelper()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * loaded quests.
     */
    private val viewModel: QuestsListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and attachToRoot false, because the fragment system attaches the
        // returned root itself.
        val rootView = inflater.inflate(R.layout.fragment_quests_list_container, null, false)
        binding = run {
            // Tracks the view that is looked up, so a missing one can be reported by name.
            var missingId = R.id.container
            // The container and picker_container views are only checked for presence and are not
            // kept in the binding. If either is missing, creation still fails with its resource
            // name.
            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container) != null) {
                missingId = R.id.picker_container
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.picker_container) != null) {
                    missingId = R.id.quest_history_tab_text
                    val questHistoryTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.quest_history_tab_text)
                    if (questHistoryTabText != null) {
                        missingId = R.id.quest_list_pager
                        val questListPager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.quest_list_pager)
                        if (questListPager != null) {
                            missingId = R.id.quest_todo_tab_text
                            val questTodoTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.quest_todo_tab_text)
                            if (questTodoTabText != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException.
                                return@run FragmentQuestsListContainerBinding(
                                    rootView as ConstraintLayout,
                                    questHistoryTabText,
                                    questListPager,
                                    questTodoTabText,
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        // Each call to onCreateView builds a new adapter for the new pager and starts loading
        // again, including when the view is rebuilt after a return from the back stack.
        adapter = QuestsContainerPagerAdapter(this)
        binding.questListPager.adapter = adapter
        viewModel.loadQuests()

        // A quest passed in the arguments is opened once, then the argument is cleared.
        arguments?.getString("selectedQuestHistoryId")?.let { questId ->
            QuestDetailsLauncher.create(questId, this)
                .show(childFragmentManager, "quest_details_dialog_tag")
            // Clearing the argument keeps the dialog from opening again when the view is
            // recreated, since onCreateView reads the same arguments each time.
            arguments?.putString("selectedQuestHistoryId", null)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DeferredUiAction(this, 2), 250L)
        }

        binding.apply {
            questTodoTabText.setOnClickListener(QuestsTabClickListener(this@QuestsListContainerFragment, 0))
            questHistoryTabText.setOnClickListener(QuestsTabClickListener(this@QuestsListContainerFragment, 1))

            questListPager.registerOnPageChangeCallback(PageSelectionCallback(this@QuestsListContainerFragment, 2))
        }
        // Observed with viewLifecycleOwner, so the observer is removed when this view is destroyed
        // and a recreated view registers a new one. Every emitted quest id opens a new details
        // dialog under the same tag.
        viewModel.refreshSignal.observeChanges(viewLifecycleOwner) { questId ->
            QuestDetailsLauncher.create(questId, this)
                .show(childFragmentManager, "quest_details_dialog_tag")
        }
        return binding.root
    }

    override fun onRetry() {
        // Flags the previous back stack entry so the screen below can read updateQuestBundleKey.
        // With no previous entry the flag is skipped, but the reload still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("updateQuestBundleKey", true)
        viewModel.loadQuests()
    }

    override fun openQuest(learningCategory: String) {
        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so the task runs on the UI thread after a 250 ms delay and
        // receives the category unchanged.
        handler.postDelayed(DeferredTask(this, 21, learningCategory), 250L)
    }

    override fun initContent() {
        // Replaces the pager's adapter with a new one, which makes the pager rebuild its pages
        // from it.
        adapter = QuestsContainerPagerAdapter(this)
        binding.questListPager.adapter = adapter
    }

    override fun createToolbarConfig(): ToolbarBase {
        // The title resource is formatted with an empty argument list. The last argument reflects
        // whether the ECO_DRIVER_PREVIEW feature is available at the moment the toolbar is built.
        return ScheduleToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.GarneTor_Quests, *emptyArray<Any>()),
            FeatureConfiguration.isAvailable(FeatureTypeEnum.ECO_DRIVER_PREVIEW),
        )
    }
}
