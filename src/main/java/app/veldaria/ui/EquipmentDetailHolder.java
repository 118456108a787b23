package app.veldaria.ui;

import app.ui.binding.VehicleInfoDaldaRenCardBinding;

import z3.BindingViewHolder;

/**
 * Keeps the whole card binding so the adapter can reach its child views.
 */
public final class EquipmentDetailHolder extends BindingViewHolder {

    public final VehicleInfoDaldaRenCardBinding model;

    public EquipmentDetailHolder(VehicleInfoDaldaRenCardBinding vehicleInfoDaldaRenCardBinding) {
        // The holder's item view is the binding's root.
        super(vehicleInfoDaldaRenCardBinding.root);
        this.model = vehicleInfoDaldaRenCardBinding;
    }
}
