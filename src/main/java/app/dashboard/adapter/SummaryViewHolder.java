package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.SummaryBinding;

/**
 * Row holder for a SummaryBinding, the same binding type AlertViewHolder keeps; its root is the
 * item view.
 */
public final class SummaryViewHolder extends BindingViewHolder {

    public final SummaryBinding binding;

    public SummaryViewHolder(@NonNull SummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
