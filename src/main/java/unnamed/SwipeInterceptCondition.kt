/*
 * Decides whether to intercept a drag. It intercepts only when the content view cannot scroll
 * further up, the touch lies below minTouchY, and the drag moves more vertically than
 * horizontally.
 */
package unnamed

import android.view.MotionEvent
import kotlin.math.abs

internal class SwipeInterceptCondition(private val owner: SimpleSwipeRefreshLayout) : Function3<MotionEvent, Float, Float, Boolean> {
    override operator fun invoke(motionEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val touchUpCheck = !owner.contentChildView.view.canScrollVertically(-1) && (motionEvent.y) > owner.minTouchY
        val horizontalCheck = abs(distanceY) > abs(distanceX)
        return touchUpCheck && horizontalCheck
    }
}
