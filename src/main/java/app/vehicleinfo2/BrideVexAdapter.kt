package app.vehicleinfo2

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExpandableItemBinding
import com.google.android.gms.internal.measurement.n5_2
import com.garvivik.driverapp.android.R
import e3.ViewFinder
import app.defect.ui.SelectedPositionListener
import app.common.util.getDefectStatusIcon
import app.common.util.getDefectStatusText
import app.trackselection.GarneTorBaseAdapter
import z3.BindingViewHolder
import app.bridevex.BrideVexUIModel

/**
 * Defect report cards. A tap reports the card's adapter position to brideVexListener.
 */
class BrideVexAdapter(val brideVexListener: SelectedPositionListener) :
    GarneTorBaseAdapter(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder {
        val view = n5_2.c(parent, "parent").inflate(R.layout.vehicle_info_defect_report_item, parent, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.defect_report_image
        val imageView = ViewFinder.findChildView(view, missingId) as ImageView?
        if (imageView != null) {
            missingId = R.id.defect_report_status
            val statusText = ViewFinder.findChildView(view, missingId) as TextView?
            if (statusText != null) {
                missingId = R.id.defect_report_title
                val titleText = ViewFinder.findChildView(view, missingId) as TextView?
                if (titleText != null) {
                    // This throws ClassCastException if the item root is not a ConstraintLayout.
                    val layout = view as ConstraintLayout
                    return BrideVexViewHolder(
                        ExpandableItemBinding(layout, imageView, statusText, titleText, 3)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with((holder as BrideVexViewHolder)) {
            val item = q(position) as BrideVexUIModel
            // Binding names do not match content: detailText gets the defect title, and titleText
            // gets the status text.
            binding.detailText.text = item.defectTitle
            binding.iconView.setImageResource(getDefectStatusIcon(item.defectStatus))
            binding.titleText.setText(getDefectStatusText(item.defectStatus))
            binding.rootLayout.setOnClickListener {
                // The position is read when the card is tapped, not captured at bind time, so it
                // stays right after items move. It can be RecyclerView.NO_POSITION if the item has
                // since been removed.
                brideVexListener.onSelectedPosition(holder.bindingAdapterPosition)
            }
        }
    }
}
