package app.defect.ui;

import app.ui.binding.SummaryBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding for later binds. Its rootLayout is the holder's item view.
 */
public final class BrideVexViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding binding;

    public BrideVexViewHolder(SummaryBinding summaryBinding) {
        super(summaryBinding.rootLayout);
        this.binding = summaryBinding;
    }
}
