package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * The quests container's views, as QuestsListContainerFragment looks them up in
 * fragment_quests_list_container; the pager also under the name the tab helpers use (viewPager).
 */
class FragmentQuestsListContainerBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val questHistoryTabText: TextView,
    @JvmField val questListPager: ViewPager2,
    @JvmField val questTodoTabText: TextView,
) : ViewBinding {
    @JvmField val viewPager: ViewPager2 = questListPager

    override fun getRoot(): View = rootView
}
