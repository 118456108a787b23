package app.trip;

import app.ui.binding.ExpandableItemBinding;

import z3.s1_2;

/**
 * The item view is the binding's rootLayout, and the binding is kept for later binds.
 */
public final class SummaryViewHolder extends s1_2 {
    public final ExpandableItemBinding binding;

    public SummaryViewHolder(ExpandableItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
