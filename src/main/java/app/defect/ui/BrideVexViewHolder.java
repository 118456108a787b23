package app.defect.ui;

import app.ui.binding.SummaryBinding;

import z3.s1_2;

/**
 * Keeps the binding for later binds. Its rootLayout is the holder's item view.
 */
public final class BrideVexViewHolder extends s1_2 {
    public final SummaryBinding binding;

    public BrideVexViewHolder(SummaryBinding summaryBinding) {
        super(summaryBinding.rootLayout);
        this.binding = summaryBinding;
    }
}
