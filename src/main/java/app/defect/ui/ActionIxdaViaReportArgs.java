/*
 * Navigation directions for the add defect report action, carrying one required equipment type.
 * The constructor stores it in an argument map; getArguments writes it into a Bundle as a
 * Parcelable or a Serializable depending on what the type implements, and throws if it implements
 * neither; equality and hashing go by the stored type and the action.
 */
package app.defect.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import shared.library.veldaria.domain.EquipmentType;

import unnamed.GeneralUtils;

public final class ActionIxdaViaReportArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected with IllegalArgumentException before anything is stored.
     */
    public ActionIxdaViaReportArgs(EquipmentType equipmentType) {
        if (equipmentType == null) {
            throw new IllegalArgumentException("Argument \"equipmentType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("equipmentType", equipmentType);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("equipmentType")) {
            EquipmentType equipmentType = (EquipmentType) this.arguments.get("equipmentType");
            // The Parcelable branch is also taken for a null value, since a null needs no type
            // check to be put as a Parcelable.
            if (Parcelable.class.isAssignableFrom(EquipmentType.class) || equipmentType == null) {
                bundle.putParcelable("equipmentType", (Parcelable) Parcelable.class.cast(equipmentType));
            } else {
                // Reached only when the type is not Parcelable and the value is non-null; a type
                // that is neither Parcelable nor Serializable makes getArguments throw
                // UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(EquipmentType.class)) {
                    throw new UnsupportedOperationException(EquipmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("equipmentType", (Serializable) Serializable.class.cast(equipmentType));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_add_defect_report;
    }

    public final EquipmentType getEquipmentType() {
        return (EquipmentType) this.arguments.get("equipmentType");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionIxdaViaReportArgs.class != obj.getClass()) {
            return false;
        }
        ActionIxdaViaReportArgs actionIxdaViaReportArgs = (ActionIxdaViaReportArgs) obj;
        // Two instances differ if only one of them holds the key, before any value is compared.
        if (this.arguments.containsKey("equipmentType") != actionIxdaViaReportArgs.arguments.containsKey("equipmentType")) {
            return false;
        }
        if (getEquipmentType() == null ? actionIxdaViaReportArgs.getEquipmentType() == null : getEquipmentType().equals(actionIxdaViaReportArgs.getEquipmentType())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash of the equipment type, or 0 when absent, combined with the add-report action id.
        return GeneralUtils.combineHashCodes(31, getEquipmentType() != null ? getEquipmentType().hashCode() : 0, 31, R.id.action_add_defect_report);
    }

    public final String toString() {
        return "ActionIxdaViaReport(actionId=2131361864){equipmentType=" + getEquipmentType() + "}";
    }
}
