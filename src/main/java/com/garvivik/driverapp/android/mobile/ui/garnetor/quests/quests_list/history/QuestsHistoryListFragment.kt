/*
 * Shows the quest history as a list inside a fragment that observes a history status from a view
 * model shared with the host activity. Each status switches which of the loading overlay, empty
 * text, error text and list is visible. A success status also builds a new adapter from its data.
 * The fragment passes itself to the adapter as the HistoryListTab.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garvivik.driverapp.android.databinding.FragmentQuestsHistoryListBinding
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.fragmentProperty
import app.ui.questshistory.QuestHistoryAdapter as QuestsHistoryListAdapter
import questshistory.HistoryListTab
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class QuestsHistoryListFragment : Fragment(), HistoryListTab {

    private var binding: FragmentQuestsHistoryListBinding by fragmentProperty()
    /**
     * activityViewModels scopes this to the host activity, so every fragment in that activity
     * asking for QuestsListViewModel gets the same instance.
     */
    val viewModel: QuestsListViewModel by activityViewModels()
    private var questsHistoryAdapter: QuestsHistoryListAdapter by fragmentProperty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuestsHistoryListBinding.inflate(inflater)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so a recreated
        // view subscribes again and gets the latest status.
        viewModel.historyQuests.observe(viewLifecycleOwner) { status ->
            if (status == LoadingState) {
                showLoading(true)
            } else if (status == EmptyState) {
                showLoading(false)
                binding.run {
                    emptyStateText.showView()
                    errorStateText.hideView()
                    listView.hideView()
                }
            } else if (status is SuccessState<*>) {
                showLoading(false)
                binding.listView.showView()
                binding.emptyStateText.hideView()
                binding.errorStateText.hideView()
                // Every success status replaces the adapter, and the data must be a List or the
                // cast throws.
                questsHistoryAdapter = QuestsHistoryListAdapter(status.data as List<*>, this)
                binding.listView.adapter = questsHistoryAdapter
            } else if (status is FailureState) {
                showLoading(false)
                binding.run {
                    errorStateText.showView()
                    emptyStateText.hideView()
                    listView.hideView()
                }
            }
        }
        return binding.root
    }

    /**
     * Toggles only the loading overlay, used by every status branch.
     */
    private fun showLoading(isVisible: Boolean) {
        binding.loadingContainer.setViewVisible(isVisible)
    }

}
