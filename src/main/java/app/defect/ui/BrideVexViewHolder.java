/*
 * Recycler view holder that keeps a list item binding and uses its root as the item view, so bind
 * code reaches child views through the binding.
 */
package app.defect.ui;

import com.garvivik.driverapp.android.databinding.ListItemDefectReportViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BrideVexViewHolder extends RecyclerView.ViewHolder {
    public final ListItemDefectReportViewBinding binding;

    public BrideVexViewHolder(ListItemDefectReportViewBinding summaryBinding) {
        super(summaryBinding.getRoot());
        this.binding = summaryBinding;
    }
}
