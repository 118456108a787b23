/*
 * Shows the to-do quests in a grid inside a fragment that observes a to-do status from the
 * activity-scoped QuestsListViewModel. Loading shows an overlay. Success builds a new adapter and
 * layout manager. Failure shows the error text and hides the grid. Any other status leaves the
 * views unchanged.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.todo

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvivik.driverapp.android.databinding.FragmentQuestsTodoListBinding
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListViewModel
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.fragmentProperty
import bf.QuestsTodoAdapter as QuestsTodoListAdapter
import queststodo.TodoListTab
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class QuestsTodoListFragment : Fragment(), TodoListTab {

    private var binding: FragmentQuestsTodoListBinding by fragmentProperty()
    val viewModel: QuestsListViewModel by activityViewModels()
    private var questsGridAdapter: QuestsTodoListAdapter by fragmentProperty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuestsTodoListBinding.inflate(inflater)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // restarts with the latest value.
        viewModel.todoQuests.observe(viewLifecycleOwner) { status ->
            if (status == LoadingState) {
                binding.loadingContainer.setViewVisible(true)
            } else if (status is SuccessState<*>) {
                binding.loadingContainer.setViewVisible(false)
                questsGridAdapter = QuestsTodoListAdapter(
                    status.data as List<*>,
                    this
                )
                binding.errorStateText.hideView()
                binding.listGridView.showView()
                // One column when the screen's horizontal dpi is below 375, otherwise two
                val spanCount =
                    if (Resources.getSystem().displayMetrics.xdpi < 375f) 1 else 2
                // Resources.getSystem() reads the device display rather than this context, so an
                // xdpi of 320 gives one column and 420 gives two. A new layout manager is set on
                // each success.
                binding.listGridView.layoutManager = GridLayoutManager(requireContext(), spanCount)
                binding.listGridView.adapter = questsGridAdapter
            } else if (status is FailureState) {
                // Loading is always cleared before the error text is shown.
                binding.loadingContainer.setViewVisible(false)
                binding.run {
                    errorStateText.showView()
                    listGridView.hideView()
                }
            }
        }

        return binding.root
    }
}
