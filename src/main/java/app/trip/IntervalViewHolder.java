package app.trip;

import app.ui.binding.TextViewBinding;

import z3.s1_2;

/**
 * Holder for one interval label, whose TextView is the item view.
 */
public final class IntervalViewHolder extends s1_2 {
    public final TextViewBinding binding;

    public IntervalViewHolder(TextViewBinding parameter) {
        super(parameter.getTextView());
        this.binding = parameter;
    }
}
