/*
 * Sizes the bars of a vertical progress layout from three nullable quest values, in pixels
 * relative to the measured height of the binding's content view. The init block binds three child
 * views or throws. updateProgress then sets the heights and fills of the binding's title and
 * action views and calls requestLayout on each so the new heights take effect. Because every
 * height comes from content.height, a call made before layout reads 0 and gives zero-height bars.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.ui.binding.ItemViewBinding

class QuestVerticalProgressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ItemViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.quest_vertical_progress_view, this)
        binding = run {
            // Tracks the view that is looked up, so a missing one can be reported by name.
            var missingId = R.id.current_average_background_view
            val backgroundView = ViewBindings.findChildViewById<View>(this, R.id.current_average_background_view)
            if (backgroundView != null) {
                missingId = R.id.current_average_progress_view
                val progressView = ViewBindings.findChildViewById<View>(this, R.id.current_average_progress_view)
                if (progressView != null) {
                    missingId = R.id.target_progress_view
                    val targetView = ViewBindings.findChildViewById<View>(this, R.id.target_progress_view)
                    if (targetView != null) {
                        return@run ItemViewBinding(this, backgroundView, progressView, targetView, 11)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    fun updateProgress(completed: Double?, inProgress: Double?, total: Double?) {
        val backgroundHeight = binding.content.height.toDouble()

        // If any value is null, both views get the empty-background drawable. Title collapses to 0
        // and action takes 80% of the content height: 200 px gives (80 × 200) / 100 = 160 px, and
        // integer division drops any fraction.
        if (completed == null || inProgress == null || total == null) {
            binding.title.apply {
                layoutParams.height = 0
                background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.vertical_progress_bar_empty_background)
                requestLayout()
            }

            binding.action.apply {
                layoutParams.height = ((80 * backgroundHeight).toInt()) / 100
                background = ContextCompat.getDrawable(DriverApplication.instance, R.drawable.vertical_progress_bar_empty_background)
                requestLayout()
            }
            return
        }

        // The ratio of inProgress to completed, scaled to the content height and capped at it.
        // With content 200 px, inProgress 2 and completed 4, the height is 100 px. With completed
        // 0 and a positive inProgress, the ratio is Infinity, which the cap turns into the full
        // 200 px.
        val inProgressHeight = minOf(backgroundHeight, (inProgress * backgroundHeight) / completed)

        // Scales total by the larger of completed and inProgress, and returns 0 when that divisor
        // is 0. The result is not capped. With content 200 px, total 3, completed 4 and inProgress
        // 2, the height is 150 px, while total 6 would give 300 px.
        val completedHeight = if (maxOf(completed, inProgress) == 0.0) 0.0 else (total * backgroundHeight) / maxOf(completed, inProgress)

        binding.title.apply {
            // Solid colours replace the empty-state drawable that the null branch may have set
            // earlier.
            setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.categorical_index_01))
            layoutParams.height = inProgressHeight.toInt()
            requestLayout()
        }

        binding.action.apply {
            layoutParams.height = completedHeight.toInt()
            setBackgroundColor(ContextCompat.getColor(DriverApplication.instance, R.color.categorical_index_00))
            requestLayout()
        }
    }
}
