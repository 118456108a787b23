/*
 * Holds one trip stat row for TripStatsAdapter's mode 0 and keeps its ConstraintLayoutBinding, so
 * binds reach the icon and label views directly.
 */
package app.dashboard.adapter;

import app.ui.binding.ConstraintLayoutBinding;



public final class TripStatViewHolder extends BindingViewHolder {
    public final ConstraintLayoutBinding binding;

    public TripStatViewHolder(ConstraintLayoutBinding constraintLayoutBinding) {
        super(constraintLayoutBinding.root);
        this.binding = constraintLayoutBinding;
    }
}
