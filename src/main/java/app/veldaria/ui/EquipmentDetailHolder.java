/*
 * Holds the binding for one equipment-detail list row: the root view goes to BindingViewHolder and
 * the binding is kept so the row's views can be filled.
 */
package app.veldaria.ui;

import com.garvivik.driverapp.android.databinding.ListItemEquipmentViewBinding;

import app.dashboard.adapter.BindingViewHolder;

public final class EquipmentDetailHolder extends BindingViewHolder {

    public final ListItemEquipmentViewBinding model;

    public EquipmentDetailHolder(ListItemEquipmentViewBinding vehicleInfoDaldaRenCardBinding) {
        super(vehicleInfoDaldaRenCardBinding.getRoot());
        this.model = vehicleInfoDaldaRenCardBinding;
    }
}
