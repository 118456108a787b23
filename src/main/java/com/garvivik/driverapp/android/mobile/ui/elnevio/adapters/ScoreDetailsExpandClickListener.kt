/*
 * Handles an expand click on a score-detail row by flipping isExpanded on every detail with the
 * same parameter. It works through the adapter's expandListener, which must be an ElneVioFragment.
 * It reads the grades list from that fragment's view model and changes the detail objects in
 * place. It does not post a new value to gradesLiveData.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio.adapters

import android.view.View
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioFragment
import data.ScoreDetailItem
import data.ScoreDetailsDataModel

class ScoreDetailsExpandClickListener(
    private val adapter: ScoreDetailsAdapter,
    private val item: ScoreDetailItem
): (View, Boolean) -> Unit {

    override fun invoke(clickedView: View, expand: Boolean) {
        // Nothing happens when the adapter has no expandListener.
        adapter.expandListener?.let { fragment ->
            val detailType = item.detail.parameter
            // Toggle the expand state of every detail of this type in the first score details entry
            val frag = fragment as ElneVioFragment
            frag.viewModel.gradesLiveData.value?.let { grades ->
                val scoreDetailsModel = grades.find { it is ScoreDetailsDataModel }
                if (scoreDetailsModel != null) {
                    val scoreDetails = scoreDetailsModel as ScoreDetailsDataModel
                    scoreDetails.details.forEach {
                        if (it.detail.parameter == detailType) {
                            // Each matching detail is flipped, whatever the expand argument says.
                            it.isExpanded = !it.isExpanded
                        }
                    }
                }
            }
        }
    }
}
