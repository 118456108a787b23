package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.PowerSpinnerBodyBinding;

/**
 * Row holder built on a PowerSpinnerBodyBinding; its root is the item view, and the binding
 * remains available afterwards.
 */
public final class ChecklistViewHolder extends BindingViewHolder {

    public final PowerSpinnerBodyBinding binding;

    public ChecklistViewHolder(@NonNull PowerSpinnerBodyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
