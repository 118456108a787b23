/*
 * On each frame, passes the animator's Float value times scale to the layout's updateOffset, so
 * 0.5 × 200 gives 100.
 */
package unnamed

import android.animation.ValueAnimator

internal class ScaledAnimatorUpdateListener(
    private val animator: ValueAnimator,
    private val owner: SimpleSwipeRefreshLayout,
    private val scale: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.updateOffset((animator.animatedValue as Float) * scale)
    }
}
