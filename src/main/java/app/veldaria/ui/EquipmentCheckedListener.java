package app.veldaria.ui;

import android.widget.CompoundButton;

import app.cache.EquipmentFilters;

import bh.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment;

import oi.KProperty;

import shared.library.veldaria.domain.EquipmentType;

/**
 * One listener class serves three checkboxes: kind 0 is truck, 1 is trailer, and any other value
 * is bus.
 */
public final class EquipmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SelectEquipmentFragment fragment;

    public EquipmentCheckedListener(SelectEquipmentFragment selectEquipmentFragment, int kind) {
        this.kind = kind;
        this.fragment = selectEquipmentFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each branch reads the current filters, adds or removes one equipment type, then pushes
        // the result back. The new filters therefore always start from the state at the time of
        // the click.
        int kind = this.kind;
        SelectEquipmentFragment selectEquipmentFragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] truckProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.o(selectEquipmentFragment, "this$0");
                EquipmentFilters truckFilters = selectEquipmentFragment.getViewModel().filters.getValue();
                // Checked adds the type and unchecked removes it. Only the type tied to this kind
                // is touched; other selected types are kept.
                if (isChecked) {
                    truckFilters = truckFilters.withType(EquipmentType.TRUCK);
                } else if (!isChecked) {
                    truckFilters = truckFilters.withoutType(EquipmentType.TRUCK);
                }
                selectEquipmentFragment.getViewModel().updateFilters(truckFilters);
                break;
            case 1:
                KProperty[] trailerProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.o(selectEquipmentFragment, "this$0");
                EquipmentFilters trailerFilters = selectEquipmentFragment.getViewModel().filters.getValue();
                if (isChecked) {
                    trailerFilters = trailerFilters.withType(EquipmentType.TRAILER);
                } else if (!isChecked) {
                    trailerFilters = trailerFilters.withoutType(EquipmentType.TRAILER);
                }
                selectEquipmentFragment.getViewModel().updateFilters(trailerFilters);
                break;
            // Every kind other than 0 and 1 falls here, including unexpected values.
            default:
                KProperty[] busProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.o(selectEquipmentFragment, "this$0");
                EquipmentFilters busFilters = selectEquipmentFragment.getViewModel().filters.getValue();
                if (isChecked) {
                    busFilters = busFilters.withType(EquipmentType.BUS);
                } else if (!isChecked) {
                    busFilters = busFilters.withoutType(EquipmentType.BUS);
                }
                selectEquipmentFragment.getViewModel().updateFilters(busFilters);
                break;
        }
    }
}
