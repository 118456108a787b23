/*
 * Row holder built on a SummaryBinding; the binding's root becomes the item view, and the binding
 * stays reachable.
 */
package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.SummaryBinding;

public final class AlertViewHolder extends BindingViewHolder {

    public final SummaryBinding binding;

    public AlertViewHolder(@NonNull SummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
