/*
 * Describes the navigation step to the add-defect-report screen: the action id
 * R.id.action_add_defect_report plus one required EquipmentType stored under "equipmentType".
 * getArguments copies that value into a Bundle, choosing putParcelable or putSerializable by the
 * type's interfaces. equals, hashCode and toString read the value through getEquipmentType, so
 * they agree on what makes two directions the same.
 */
package app.vehicleinfo2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import shared.library.veldaria.domain.EquipmentType;
import unnamed.GeneralUtils;

public final class ActionIxdaViaReport implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null equipment type throws IllegalArgumentException here, so a direction built through
     * this constructor always carries the key.
     */
    public ActionIxdaViaReport(EquipmentType equipmentType) {
        if (equipmentType != null) {
            this.arguments.put("equipmentType", equipmentType);
            return;
        }
        throw new IllegalArgumentException("Argument \"equipmentType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_add_defect_report;
    }

    @Override
    public final Bundle getArguments() {
        // Each call fills a fresh Bundle; an empty map yields an empty Bundle instead of an error.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("equipmentType")) {
            EquipmentType equipmentType = (EquipmentType) this.arguments.get("equipmentType");
            // The Parcelable branch also catches a null value, which is cast and stored as null. A
            // non-null value of a Serializable but non-Parcelable type goes to putSerializable,
            // and any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EquipmentType.class) || equipmentType == null) {
                bundle.putParcelable("equipmentType", (Parcelable) Parcelable.class.cast(equipmentType));
            } else if (Serializable.class.isAssignableFrom(EquipmentType.class)) {
                bundle.putSerializable("equipmentType", (Serializable) Serializable.class.cast(equipmentType));
            } else {
                throw new UnsupportedOperationException(EquipmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final EquipmentType getEquipmentType() {
        return (EquipmentType) this.arguments.get("equipmentType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionIxdaViaReport.class != obj.getClass()) {
            return false;
        }
        ActionIxdaViaReport actionIxdaViaReport = (ActionIxdaViaReport) obj;
        // Both sides must agree on whether the key is present before their values are compared,
        // with two nulls counting as equal.
        if (this.arguments.containsKey("equipmentType") != actionIxdaViaReport.arguments.containsKey("equipmentType")) {
            return false;
        }
        if (getEquipmentType() != null) {
            if (!getEquipmentType().equals(actionIxdaViaReport.getEquipmentType())) {
                return false;
            }
        } else if (actionIxdaViaReport.getEquipmentType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the equipment type's hash (0 if absent) with the action id through
        // GeneralUtils.combineHash4, consistent with equals.
        return GeneralUtils.combineHash4(31, getEquipmentType() != null ? getEquipmentType().hashCode() : 0, 31, R.id.action_add_defect_report);
    }

    @Override
    public final String toString() {
        return "ActionIxdaViaReport(actionId=2131361864){equipmentType=" + getEquipmentType() + "}";
    }
}
