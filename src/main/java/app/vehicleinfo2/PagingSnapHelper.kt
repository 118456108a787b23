/*
 * Snaps a horizontal LinearLayoutManager list to pages of pageSize items that start at multiples
 * of pageSize. attachToRecyclerView must run first, as it sets the lateinit recyclerView,
 * orientationHelper and scroller. findTargetSnapPosition picks a page from a fling's direction.
 * findSnapView picks one by comparing the first visible position with lastPosition, which it
 * stored on its previous call.
 */
package app.vehicleinfo2

import android.view.View
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eb.OwnerRef
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import androidx.recyclerview.widget.SnapHelper

class PagingSnapHelper : SnapHelper() {

    lateinit var recyclerView: RecyclerView
    lateinit var orientationHelper: OrientationHelper
    val pageSize = 2 // Number of items per page
    var cellWidth: Int = 0
    var lastPosition: Int = RecyclerView.NO_POSITION
    lateinit var scroller: Scroller
    val pagerRef = OwnerRef(this, 19)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.let {
            this.recyclerView = it
            // The list must already have a LinearLayoutManager, or this cast throws; 0 selects the
            // horizontal orientation helper.
            val layoutManager = it.layoutManager as LinearLayoutManager
            orientationHelper = OrientationHelper.createOrientationHelper(layoutManager, 0)
            scroller = Scroller(it.context, FLING_INTERPOLATOR)
            updateCellWidth(layoutManager)
        }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray {
        val intArray = IntArray(2)
        // Scrolling by the target's decorated start moves its left edge to the list's left edge; a
        // card starting at 540 px gives a 540 px scroll, and y stays 0.
        intArray[0] = (pagerRef.owner as PagingSnapHelper).orientationHelper.getDecoratedStart(targetView)
        intArray[1] = 0
        return intArray
    }

    override fun createScroller(layoutManager: LayoutManager): SmoothScroller? {
        // Returning null makes SnapHelper leave the fling unhandled.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null
        return super.createScroller(layoutManager)
    }

    override fun findSnapView(layoutManager: LayoutManager): View? {
        val lm = layoutManager as LinearLayoutManager
        val currentPosition = lm.findFirstVisibleItemPosition()
        if (currentPosition == RecyclerView.NO_POSITION) {
            return null
        }

        var targetPosition = RecyclerView.NO_POSITION
        updateCellWidth(lm)
        // lastPosition starts as NO_POSITION (-1), so the first call takes the forward branch.
        if (currentPosition >= lastPosition) {
            // Swiping forward or no movement yet.
            targetPosition =
                lm.findFirstCompletelyVisibleItemPosition()
            if (targetPosition == RecyclerView.NO_POSITION || targetPosition % pageSize != 0) {
                targetPosition = currentPosition + pageSize
                // Rounds up to the next page start: first visible 3 gives 5, then 4; with no cell
                // fully visible, 4 gives 6.
                targetPosition -= targetPosition % pageSize
            }
        } else {
            // Swiping backward.
            targetPosition = currentPosition - currentPosition % pageSize
            if (lm.findViewByPosition(targetPosition) == null) {
                // The targetView is not visible; scroll to it.
                var offset = 0
                val lastVisible = lm.findFirstVisibleItemPosition()
                if (targetPosition <= lastVisible) {
                    // The target lies before the last visible cell; scroll back by
                    // that many cells from it.
                    val lastView = lm.findViewByPosition(lastVisible)
                    val owner = pagerRef.owner as PagingSnapHelper
                    // Counts back from the first visible cell's start by whole cells: a start of
                    // −200 px, cellWidth 500 and one cell back give −700, a scroll of 700 px
                    // toward the start.
                    offset = owner.orientationHelper.getDecoratedStart(lastView) -
                            (lastVisible - targetPosition) * owner.cellWidth
                }
                recyclerView.smoothScrollBy(
                    offset, 0, FLING_INTERPOLATOR,
                )
            }
        }
        lastPosition = currentPosition
        // Falls back to the previous page's view when the target isn't laid out; null means no
        // snap.
        return if (targetPosition == RecyclerView.NO_POSITION) null else layoutManager.findViewByPosition(targetPosition) ?: layoutManager.findViewByPosition(targetPosition - pageSize)
    }

    override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
        updateCellWidth(layoutManager)
        // The fling runs from 0 with no bounds only so that the sign of finalX gives the
        // direction.
        scroller.fling(0, 0, velocityX, velocityY, Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)

        return if (velocityX != 0) {
            val lm = layoutManager as LinearLayoutManager
            val finalX = scroller.finalX
            val multiplier = if (finalX >= 0) (pagerRef.owner as PagingSnapHelper).pageSize else -(pagerRef.owner as PagingSnapHelper).pageSize
            val base = if (finalX > 0) {
                lm.findFirstVisibleItemPosition()
            } else {
                lm.findLastVisibleItemPosition()
            }
            // Rounds base down to a page start, then steps one page: forward from first visible 3
            // gives 2 + 2 = 4, backward from last visible 5 gives 4 − 2 = 2; a finalX of 0 counts
            // as forward but starts from the last visible position.
            base - base % (pagerRef.owner as PagingSnapHelper).pageSize + multiplier
        } else {
            RecyclerView.NO_POSITION
        }
    }

    private fun updateCellWidth(layoutManager: LayoutManager) {
        if (cellWidth != 0) return
        // Stays 0 until a child exists, so later calls retry.
        cellWidth = layoutManager.getChildAt(0)?.width ?: return
    }

    companion object {

        /**
         * Interpolator shared by the fling scroller and the backward snap scroll.
         */
        val FLING_INTERPOLATOR = DecelerateCubicInterpolator()
    }
}
