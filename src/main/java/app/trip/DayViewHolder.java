package app.trip;

import app.ui.binding.ItemViewBinding;

import z3.s1_2;

/**
 * Holder for one grade bubble. Its binding is fixed for the holder's life.
 */
public final class DayViewHolder extends s1_2 {
    public final ItemViewBinding binding;

    public DayViewHolder(ItemViewBinding parameter) {
        super(parameter.getConstraintRoot());
        this.binding = parameter;
    }
}
