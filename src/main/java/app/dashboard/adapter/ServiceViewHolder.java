package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.SpinnerFormBinding;

/**
 * Row holder built on a SpinnerFormBinding; its root becomes the item view, and the binding stays
 * reachable.
 */
public final class ServiceViewHolder extends BindingViewHolder {

    public final SpinnerFormBinding binding;

    public ServiceViewHolder(@NonNull SpinnerFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
