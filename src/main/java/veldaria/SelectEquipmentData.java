/*
 * Immutable value that wraps one EquipmentUiModel as an equipment selection entry. Two instances
 * are equal when their models are equal, and the hash is the model's hash, so both stay consistent
 * with the model's own equals. A null model is rejected at construction.
 */
package veldaria;

import items.EquipmentSelectionData;

import kotlin.jvm.internal.Intrinsics;

import app.cache.EquipmentUiModel;

public final class SelectEquipmentData implements EquipmentSelectionData {
    public final EquipmentUiModel equipmentUiModel;

    public SelectEquipmentData(EquipmentUiModel equipmentUiModel) {
        Intrinsics.checkNotNullParameter(equipmentUiModel, "equipmentUiModel");
        this.equipmentUiModel = equipmentUiModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectEquipmentData)) return false;
        SelectEquipmentData that = (SelectEquipmentData) other;
        return Intrinsics.areEqual(equipmentUiModel, that.equipmentUiModel);
    }

    @Override
    public final int hashCode() {
        return equipmentUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectEquipmentData(equipmentUiModel=" + equipmentUiModel + ')';
    }
}
