package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment

/**
 * Scroll listener of a screen's list. Mode 1: the dashboard, whose toolbar motion follows the
 * list's first visible item and scroll offset.
 */
class ScrollListener(private val owner: Any, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mode == 1) {
            val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            DashboardFragment.updateMotionProgress(owner as DashboardFragment, recyclerView, first)
        }
    }
}
