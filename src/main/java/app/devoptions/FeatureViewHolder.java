/*
 * Row holder for the dev feature toggle list. It keeps its binding and gives the binding's
 * constraint root to the base holder as the row view.
 */
package app.devoptions;

import app.ui.binding.PowerSpinnerBodyBinding;

import app.dashboard.adapter.BindingViewHolder;

public final class FeatureViewHolder extends BindingViewHolder{
    public final PowerSpinnerBodyBinding binding;

    public FeatureViewHolder(PowerSpinnerBodyBinding powerSpinnerBodyBinding) {
        super(powerSpinnerBodyBinding.getConstraintRoot());
        this.binding = powerSpinnerBodyBinding;
    }
}
