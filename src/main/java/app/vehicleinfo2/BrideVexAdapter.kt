/*
 * Binds defect report items to cards inflated from one layout, each holder wrapping an
 * ExpandableItemBinding built by hand in onCreateViewHolder. Items arrive through addItemsToList
 * and are diffed by ItemDiffCallback.INSTANCE. onBindViewHolder then fills each card from its
 * BrideVexUIModel and sets its root's click handler.
 */
package app.vehicleinfo2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExpandableItemBinding
import android.view.LayoutInflater
import com.garvivik.driverapp.android.R
import androidx.viewbinding.ViewBindings
import app.defect.ui.SelectedPositionListener
import app.common.util.CommonUtils.getDefectStatusIcon
import app.common.util.CommonUtils.getDefectStatusText
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import app.bridevex.BrideVexUIModel

/**
 * Defect report cards. A tap reports the card's adapter position to brideVexListener.
 */
class BrideVexAdapter(val brideVexListener: SelectedPositionListener) :
    ListAdapter<Any, BindingViewHolder>(ItemDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout params are generated for it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vehicle_info_defect_report_item, parent, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = R.id.defect_report_image
        val imageView = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
        if (imageView != null) {
            missingId = R.id.defect_report_status
            val statusText = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
            if (statusText != null) {
                missingId = R.id.defect_report_title
                val titleText = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                if (titleText != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val layout = view as ConstraintLayout
                    return BindingViewHolder(
                        ExpandableItemBinding(layout, imageView, statusText, titleText, 3)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder) {
            // The list holds Any, so an item of any other type throws ClassCastException here.
            val item = getItem(position) as BrideVexUIModel
            binding.detailText.text = item.defectTitle
            // Both the icon and the status text are looked up from defectStatus through
            // CommonUtils.
            binding.iconView.setImageResource(getDefectStatusIcon(item.defectStatus))
            binding.titleText.setText(getDefectStatusText(item.defectStatus))
            binding.rootLayout.setOnClickListener {
                // Reads bindingAdapterPosition at tap time rather than the bound position, so the
                // listener gets the card's current index after list changes; it can be
                // RecyclerView.NO_POSITION while the card is being removed.
                brideVexListener.onSelectedPositionChanged(holder.bindingAdapterPosition)
            }
        }
    }

    /** Shows [items] (the truck's open defect reports) as the cards. */
    fun addItemsToList(items: List<Any?>) = submitList(items.filterNotNull())
}
