/*
 * Holds one inflated booked-service row and keeps its StatusCardBinding, so binds reach the child
 * views without further lookups.
 */
package app.dashboard.adapter;

import app.ui.binding.StatusCardBinding;


public final class BookedServiceViewHolder extends BindingViewHolder {
    public final StatusCardBinding binding;

    public BookedServiceViewHolder(StatusCardBinding statusCardBinding) {
        super(statusCardBinding.root);
        this.binding = statusCardBinding;
    }
}
