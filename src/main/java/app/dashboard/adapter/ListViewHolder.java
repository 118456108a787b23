package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.VehicleInfoDaldaRenCardBinding;

/**
 * Keeps the VehicleInfoDaldaRenCardBinding; its rootView becomes the item view.
 */
public final class ListViewHolder extends BaseViewHolder {

    public final VehicleInfoDaldaRenCardBinding binding;

    public ListViewHolder(@NonNull VehicleInfoDaldaRenCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
