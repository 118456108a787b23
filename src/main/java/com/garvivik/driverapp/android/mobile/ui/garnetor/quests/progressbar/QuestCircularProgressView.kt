/*
 * Inflates the quest circular progress layout into this ConstraintLayout and binds its two
 * CircularProgressIndicator children, so a layout missing either one fails at construction. After
 * that, each setter writes an integer straight onto one view of the binding, and the indicator's
 * own range decides how that value is drawn.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.R
import app.ui.binding.PowerSpinnerBodyBinding

class QuestCircularProgressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: PowerSpinnerBodyBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.quest_circular_progress_view, this)
        // The inner indicator is looked up first and the outer one second. The search stops at the
        // first view not found, and that view's resource name goes into the NullPointerException.
        binding = run {
            // Tracks the view that is looked up, so a missing one can be reported by name.
            var missingId = R.id.circular_inner_progress_indicator
            val innerIndicator =
                ViewBindings.findChildViewById<CircularProgressIndicator>(this, R.id.circular_inner_progress_indicator)
            if (innerIndicator != null) {
                missingId = R.id.circular_outer_progress_indicator
                val outerIndicator =
                    ViewBindings.findChildViewById<CircularProgressIndicator>(this, R.id.circular_outer_progress_indicator)
                if (outerIndicator != null) {
                    return@run PowerSpinnerBodyBinding(this, innerIndicator, outerIndicator, 6)
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    /**
     * The binding field is cast back to CircularProgressIndicator, so a binding that holds another
     * view type throws ClassCastException here.
     */
    fun setInnerProgress(value: Int) {
        (binding.secondaryView as CircularProgressIndicator).progress = value
    }

    fun setOuterProgress(value: Int) {
        (binding.recyclerView as CircularProgressIndicator).progress = value
    }
}
