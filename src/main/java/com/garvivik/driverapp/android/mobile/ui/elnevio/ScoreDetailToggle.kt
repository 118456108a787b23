/*
 * Toggles the expanded flag of the score details matching the tapped item, inside the first
 * DriverEvaluationScoreDetails group of the fragment's list.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.view.View
import evaluation.DriverEvaluationScoreDetails
import evaluation.ScoreDetailItem

internal class ScoreDetailToggle(
    private val owner: ElneVioAdapter,
    private val item: ScoreDetailItem
) : (View, Boolean) -> Unit {
    /**
     * The view and checked arguments are unused; each call flips expanded, so two calls restore
     * the previous state.
     */
    override fun invoke(view: View, checked: Boolean) {
        // Nothing happens without a listener. The cast throws ClassCastException if the listener
        // is not a ElneVioFragment.
        owner.listener?.let {
            val selectedCategoryName = item.result.parameter
            val screen = it as ElneVioFragment
            val listItems = screen.getViewModel().listItems
            var index = listItems.d()?.indexOfFirst { entry ->
                entry is DriverEvaluationScoreDetails
            }
            // Nothing changes when the list value is null or holds no such group; every score
            // whose parameter matches is flipped, not just the first.
            if (index != null && index != -1) {
                val group = listItems.d()?.get(index) as DriverEvaluationScoreDetails
                for (score in group.scores) {
                    if(score.result.parameter == selectedCategoryName)
                        score.expanded = !score.expanded
                }
            }
        }
    }
}
