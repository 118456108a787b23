/*
 * Routes one ValueAnimator's updates to a target object chosen by kind. Kind 0 sets a time bar
 * value and redraws it, kind 1 sets an icon's alpha, kind 2 sets a graph's animated point and
 * redraws it, and any other kind sets an overlay's height. target must be of the type matching
 * kind, or the cast throws on the first frame.
 */
package app.trackselection

import android.animation.ValueAnimator
import android.widget.LinearLayout
import androidx.media3.ui.DefaultTimeBar
import app.elnevio.graph.DataPoint
import app.icons.FadingIconDelegate
import app.icons.IconDelegate
import app.ui.binding.TimerScheduleBinding
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioCustomGraphView

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val bar = target as DefaultTimeBar
                bar.i0 = animator.animatedValue as Float
                bar.invalidate(
                    bar.A
                )
            }
            1 -> {
                val delegate: IconDelegate = target as FadingIconDelegate
                // The animator must produce Float values, for example 0f to 1f for a fade-in.
                val alpha = animator.animatedValue as Float
                delegate.iconView.alpha = alpha
            }
            2 -> {
                val graphView = target as ElneVioCustomGraphView
                // A null animated value clears the point.
                graphView.animatedPoint = animator.animatedValue as DataPoint?
                graphView.invalidate()
            }
            else -> {
                val viewBinding = target as TimerScheduleBinding
                val height = animator.animatedValue as Int
                val layout = viewBinding.overlayView as LinearLayout
                val layoutParams = layout.layoutParams
                layoutParams.height = height
                // The params are assigned back because changing the height alone does not make the
                // view lay itself out again.
                layout.layoutParams = layoutParams
            }
        }
    }
}
