/*
 * Immutable value that wraps a type string as an equipment selection entry. Equality and hash
 * depend only on that string, so two instances built from equal text are equal and hash alike. A
 * null type is rejected at construction.
 */
package veldaria;

import items.EquipmentSelectionData;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class VeldaRiaTypeData implements EquipmentSelectionData {
    public final String type;

    public VeldaRiaTypeData(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeldaRiaTypeData)) return false;

        VeldaRiaTypeData that = (VeldaRiaTypeData) other;
        if (!Intrinsics.areEqual(type, that.type)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("VeldaRiaTypeData(type="), this.type, ')');
    }
}
