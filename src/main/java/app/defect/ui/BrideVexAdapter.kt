package app.defect.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import databinding.ListItemDefectReportViewBinding
import bridevex.BrideVexUIModel
import defectstatus.DefectStatusResources

/**
 * Row clicks pass the holder itself to callbacks, so no adapter position is captured when the row
 * is inflated.
 */
class BrideVexAdapter(
    val callbacks: SelectedPositionListener,
) : r3.u_2<BrideVexUIModel, BrideVexViewHolder>(BrideVexDiffCallback) {

    override fun j(holder: BrideVexViewHolder, position: Int) {
        val item = q(position) as BrideVexUIModel
        val binding = holder.binding
        binding.defectTitle.text = item.title
        bh.g_2.e0(binding.defectDetails, item.details)
        // Both arrows are driven by the same test on item.details, so exactly one of them is
        // visible on every bind.
        ViewUtils.setVisible(binding.arrowHigh, n9.a_2.G(item.details))
        ViewUtils.setVisible(binding.arrowLow, !n9.a_2.G(item.details))
        binding.defectStatusText.setText(DefectStatusResources.statusText(item.status))
        bh.g_2.e0(binding.defectDate, item.date)
        binding.defectImage.setImageResource(DefectStatusResources.statusIcon(item.status))
        // images may be null; null and empty both hide the image indicator.
        ViewUtils.setVisible(binding.imageIcon, !item.images.isNullOrEmpty())
        ViewUtils.setVisible(binding.textIcon, item.comment.isNotEmpty())
    }

    override fun k(parent: RecyclerView, viewType: Int): BrideVexViewHolder {
        val binding = ListItemDefectReportViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val holder = BrideVexViewHolder(binding)
        // The listener is attached once per holder here, not per bind, so it always reports the
        // holder as last bound.
        holder.binding.root.setOnClickListener {
            callbacks.onDefectItemSelected(holder)
        }
        return holder
    }

}
