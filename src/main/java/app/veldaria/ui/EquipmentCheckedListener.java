/*
 * Connects a checkbox to one equipment type in the selection screen's filters. When the box is
 * toggled, the listener reads the view model's current EquipmentFilters, adds the type if the box
 * is now checked or removes it if unchecked, and passes the result back through updateSelection.
 */
package app.veldaria.ui;

import android.widget.CompoundButton;

import app.cache.EquipmentFilters;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment;

import kotlin.reflect.KProperty;

import shared.library.veldaria.domain.EquipmentType;

public final class EquipmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the equipment type this listener controls: 0 is TRUCK, 1 is TRAILER, and every other
     * value is BUS.
     */
    public final int kind;
    public final SelectEquipmentFragment fragment;

    public EquipmentCheckedListener(SelectEquipmentFragment selectEquipmentFragment, int kind) {
        this.kind = kind;
        this.fragment = selectEquipmentFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        SelectEquipmentFragment selectEquipmentFragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] truckProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                // Each toggle begins from the filters the view model holds at that moment, not
                // from a copy saved when the listener was made, so changes from other checkboxes
                // are kept.
                EquipmentFilters truckFilters = selectEquipmentFragment.getViewModel().veldaRia;
                if (isChecked) {
                    // The return value of addEquipmentType or removeEquipmentType is the value
                    // passed on, so the updated filters are whatever these calls return.
                    truckFilters = truckFilters.addEquipmentType(EquipmentType.TRUCK);
                } else if (!isChecked) {
                    truckFilters = truckFilters.removeEquipmentType(EquipmentType.TRUCK);
                }
                // Only the filters given to updateSelection become the view model's selection.
                selectEquipmentFragment.getViewModel().updateSelection(truckFilters);
                break;
            case 1:
                KProperty[] trailerProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                EquipmentFilters trailerFilters = selectEquipmentFragment.getViewModel().veldaRia;
                if (isChecked) {
                    trailerFilters = trailerFilters.addEquipmentType(EquipmentType.TRAILER);
                } else if (!isChecked) {
                    trailerFilters = trailerFilters.removeEquipmentType(EquipmentType.TRAILER);
                }
                selectEquipmentFragment.getViewModel().updateSelection(trailerFilters);
                break;
            // Any kind other than 0 or 1 lands here, so a mistyped kind quietly controls BUS.
            default:
                KProperty[] busProperties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                EquipmentFilters busFilters = selectEquipmentFragment.getViewModel().veldaRia;
                if (isChecked) {
                    busFilters = busFilters.addEquipmentType(EquipmentType.BUS);
                } else if (!isChecked) {
                    busFilters = busFilters.removeEquipmentType(EquipmentType.BUS);
                }
                selectEquipmentFragment.getViewModel().updateSelection(busFilters);
                break;
        }
    }
}
