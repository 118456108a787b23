package pager

import androidx.viewpager2.widget.ViewPager2
import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment

/** Marks the quests container's tab of the shown page (0 to do, 1 history) as selected. */
class PageSelectionCallback(private val fragment: QuestsListContainerFragment, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = fragment.binding
        binding.questTodoTabText.isSelected = position == 0
        binding.questHistoryTabText.isSelected = position == 1
    }
}
