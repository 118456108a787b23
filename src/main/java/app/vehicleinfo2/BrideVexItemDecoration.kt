/*
 * Sizes each card to half of the screen width left after the list, card and activity margins. It
 * spaces cards with a right offset, except after the last one.
 */
package app.vehicleinfo2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class BrideVexItemDecoration(val context: Context) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val doubleCardHorizontalMargin =
            context.resources.getDimension(R.dimen.vehicle_info_defect_card_horizontal_margin) * 2
        val doubleListHorizontalMargin =
            context.resources.getDimension(R.dimen.vehicle_info_defect_reports_list_margin_horizontal) * 2
        val totalHorizontalMargin =
            doubleListHorizontalMargin + doubleCardHorizontalMargin + context.resources.getDimension(R.dimen.common_activity_margin)
        // toInt truncates before the integer halving: a 1080 px screen with 16 px list, 8 px card
        // and 16 px activity margins leaves 1080 − 64 = 1016, so each card is 508 px wide.
        val horizontalMeasureSpec =
            (context.resources.displayMetrics.widthPixels - totalHorizontalMargin).toInt() / 2
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                horizontalMeasureSpec,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount?.minus(1) ?: -1)
        ) {
            outRect.right = 0
        } else {
            outRect.right = context.resources.getDimension(R.dimen.common_activity_margin).toInt()
        }
        // Writing the measured width into the layout params makes the next layout pass use it.
        view.updateLayoutParams {
            width = view.measuredWidth
        }
    }
}
