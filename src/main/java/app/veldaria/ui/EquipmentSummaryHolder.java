/*
 * Holds the binding for one equipment-type list row: the root view goes to BindingViewHolder and
 * the binding is kept so the row's views can be filled.
 */
package app.veldaria.ui;

import com.garvivik.driverapp.android.databinding.ListItemEquipmentSelectTypeViewBinding;

import app.dashboard.adapter.BindingViewHolder;

public final class EquipmentSummaryHolder extends BindingViewHolder {

    public final ListItemEquipmentSelectTypeViewBinding model;

    public EquipmentSummaryHolder(ListItemEquipmentSelectTypeViewBinding helpSheetItemBinding) {
        super(helpSheetItemBinding.getRoot());
        this.model = helpSheetItemBinding;
    }
}
