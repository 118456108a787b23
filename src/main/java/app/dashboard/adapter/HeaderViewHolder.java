package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.DriveTimeProgressBinding;

/**
 * Row holder built on a DriveTimeProgressBinding; its root is the item view, and the binding stays
 * reachable afterwards.
 */
public final class HeaderViewHolder extends BindingViewHolder {

    public final DriveTimeProgressBinding binding;

    public HeaderViewHolder(@NonNull DriveTimeProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
