/*
 * Binds report items to list rows. The ListAdapter diffs each submitted list with
 * BrideVexDiffCallback. onCreateViewHolder inflates a row and connects its click to the listener,
 * and onBindViewHolder fills the row from the item through the private accessors and setTextOrHide
 * below.
 */
package app.defect.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import com.garvivik.driverapp.android.databinding.ListItemDefectReportViewBinding
import app.bridevex.BrideVexUIModel
import defectstatus.DefectStatusResources

class BrideVexAdapter(
    val callbacks: SelectedPositionListener,
) : androidx.recyclerview.widget.ListAdapter<Any, BrideVexViewHolder>(BrideVexDiffCallback.INSTANCE) {

    override fun onBindViewHolder(holder: BrideVexViewHolder, position: Int) {
        // Every submitted item must be a BrideVexUIModel: the adapter's item type is Any, so any
        // other item fails here with ClassCastException.
        val item = getItem(position) as BrideVexUIModel
        val binding = holder.binding
        binding.defectTitle.text = item.title
        binding.defectDetails.setTextOrHide(item.details)
        // Exactly one arrow is visible: arrowHigh when the details are null or blank, and arrowLow
        // otherwise.
        ViewUtils.setVisible(binding.arrowHigh, item.details.isNullOrBlank())
        ViewUtils.setVisible(binding.arrowLow, !item.details.isNullOrBlank())
        binding.defectStatusText.setText(DefectStatusResources.statusText(item.status))
        binding.defectDate.setTextOrHide(item.date)
        binding.defectImage.setImageResource(DefectStatusResources.statusIcon(item.status))
        ViewUtils.setVisible(binding.imageIcon, !item.images.isNullOrEmpty())
        ViewUtils.setVisible(binding.textIcon, item.comment.isNotEmpty())
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BrideVexViewHolder {
        val binding = ListItemDefectReportViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val holder = BrideVexViewHolder(binding)
        holder.binding.root.setOnClickListener {
            // The position is read at click time rather than captured at creation, because holders
            // are reused. It can be RecyclerView.NO_POSITION (-1) when the row is no longer bound,
            // and it is passed on unchecked.
            callbacks.onSelectedPositionChanged(holder.bindingAdapterPosition)
        }
        return holder
    }

}

// A report as the list row shows it.
private val BrideVexUIModel.title get() = defectTitle
private val BrideVexUIModel.details: String? get() = defectDescription
private val BrideVexUIModel.status get() = defectStatus
private val BrideVexUIModel.date: String? get() = reportedDate
private val BrideVexUIModel.images get() = pictureUrls

/** Shows text in the view, or hides the view when there is none. */
private fun android.widget.TextView.setTextOrHide(value: String?) {
    text = value
    // Null and empty both hide the view with GONE, so it takes no space; any other string,
    // whitespace included, shows it.
    visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}
