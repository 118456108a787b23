/*
 * Builds the navigation request for the action R.id.action_create_defect_report, which carries one
 * required EquipmentType. The constructor stores the value in the arguments map. getArguments
 * copies it into a Bundle. equals and hashCode treat two requests with equal equipment as the
 * same.
 */
package app.calderio;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import shared.library.veldaria.domain.EquipmentType;
import unnamed.GeneralUtils;

public final class ActionCreateBrideVex implements NavDirections {
    /**
     * Raw map keyed by argument name; "equipmentType" is the only key this class writes.
     */
    public final HashMap arguments;

    /**
     * Rejects null with IllegalArgumentException, so an instance built here starts with the key
     * set to a non-null value.
     */
    public ActionCreateBrideVex(EquipmentType equipmentType) {
        this.arguments = new HashMap();
        if (equipmentType != null) {
            this.arguments.put("equipmentType", equipmentType);
            return;
        }
        throw new IllegalArgumentException("Argument \"equipmentType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        // The branch depends on the class, not the value: a Parcelable EquipmentType goes through
        // putParcelable, otherwise a Serializable one goes through putSerializable, and a type
        // that is neither throws UnsupportedOperationException. A null value also takes the
        // putParcelable branch.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("equipmentType")) {
            EquipmentType equipmentType = (EquipmentType) this.arguments.get("equipmentType");
            if (!Parcelable.class.isAssignableFrom(EquipmentType.class) && equipmentType != null) {
                if (Serializable.class.isAssignableFrom(EquipmentType.class)) {
                    bundle.putSerializable("equipmentType", (Serializable) Serializable.class.cast(equipmentType));
                } else {
                    throw new UnsupportedOperationException(EquipmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("equipmentType", (Parcelable) Parcelable.class.cast(equipmentType));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_create_defect_report;
    }

    public final EquipmentType getEquipmentType() {
        return (EquipmentType) this.arguments.get("equipmentType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCreateBrideVex actionCreateBrideVex = (ActionCreateBrideVex) obj;
        // Key presence is compared first, then the values with a null-safe equals, so instances
        // built from equal EquipmentType values are equal.
        if (this.arguments.containsKey("equipmentType") != actionCreateBrideVex.arguments.containsKey("equipmentType")) {
            return false;
        }
        if (getEquipmentType() != null) {
            if (!getEquipmentType().equals(actionCreateBrideVex.getEquipmentType())) {
                return false;
            }
        } else if (actionCreateBrideVex.getEquipmentType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the equipment hash (0 for null) with the action id through
        // GeneralUtils.combineHash4, so equal instances get equal hashes.
        return GeneralUtils.combineHash4(31, getEquipmentType() != null ? getEquipmentType().hashCode() : 0, 31, R.id.action_create_defect_report);
    }

    @Override
    public final String toString() {
        return "ActionCreateBrideVex(actionId=2131361880){equipmentType=" + getEquipmentType() + "}";
    }
}
