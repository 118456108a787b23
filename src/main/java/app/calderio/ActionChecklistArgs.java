/*
 * Describes a navigation along the action_checklist action that carries a non-null checklist and a
 * piece of equipment to check. The constructor stores both in the arguments map. getArguments
 * copies them into a Bundle under the same keys, and getActionId names the action to take. equals
 * and hashCode compare the stored values, so two instances built from equal wrappers match.
 */
package app.calderio;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;

import unnamed.GeneralUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionChecklistArgs implements androidx.navigation.NavDirections {
    /**
     * Keyed by the argument names "checklist" and "equipmentToCheck". The getters, getArguments
     * and equals all read through these exact keys, so a key renamed here must change in every
     * place that reads it back from the Bundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The checklist is validated and stored before equipmentToCheck, so when both are null the
     * exception names checklist. A rejected call throws before the object exists, so a constructed
     * instance holds both keys with non-null values.
     */
    public ActionChecklistArgs(ChecklistWrapper checklist, EquipmentToCheckWrapper equipmentToCheck) {
        if (checklist == null) {
            throw new IllegalArgumentException("Argument \"checklist\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("checklist", checklist);
        if (equipmentToCheck == null) {
            throw new IllegalArgumentException("Argument \"equipmentToCheck\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("equipmentToCheck", equipmentToCheck);
    }

    @Override
    public final Bundle getArguments() {
        // Only keys present in the map are written. The put method depends on the declared wrapper
        // class, not the runtime object. A Parcelable class, or a null value, goes through
        // putParcelable. Otherwise a Serializable class goes through putSerializable, and a class
        // that is neither throws UnsupportedOperationException.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("checklist")) {
            ChecklistWrapper checklistWrapper = (ChecklistWrapper) this.arguments.get("checklist");
            if (Parcelable.class.isAssignableFrom(ChecklistWrapper.class) || checklistWrapper == null) {
                bundle.putParcelable("checklist", (Parcelable) Parcelable.class.cast(checklistWrapper));
            } else {
                if (!Serializable.class.isAssignableFrom(ChecklistWrapper.class)) {
                    throw new UnsupportedOperationException(ChecklistWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("checklist", (Serializable) Serializable.class.cast(checklistWrapper));
            }
        }
        if (this.arguments.containsKey("equipmentToCheck")) {
            EquipmentToCheckWrapper equipmentToCheckWrapper = (EquipmentToCheckWrapper) this.arguments.get("equipmentToCheck");
            if (Parcelable.class.isAssignableFrom(EquipmentToCheckWrapper.class) || equipmentToCheckWrapper == null) {
                bundle.putParcelable("equipmentToCheck", (Parcelable) Parcelable.class.cast(equipmentToCheckWrapper));
            } else {
                if (!Serializable.class.isAssignableFrom(EquipmentToCheckWrapper.class)) {
                    throw new UnsupportedOperationException(EquipmentToCheckWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("equipmentToCheck", (Serializable) Serializable.class.cast(equipmentToCheckWrapper));
            }
        }
        return bundle;
    }

    /**
     * Identifies the navigation action to run; the same id is also folded into hashCode.
     */
    @Override
    public final int getActionId() {
        return R.id.action_checklist;
    }

    public ChecklistWrapper getChecklist() {
        return (ChecklistWrapper) this.arguments.get("checklist");
    }

    public EquipmentToCheckWrapper getEquipmentToCheck() {
        return (EquipmentToCheckWrapper) this.arguments.get("equipmentToCheck");
    }

    /**
     * Requires the same class. Then, for each argument, key presence must match and the values
     * must be equal, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionChecklistArgs actionChecklistArgs = (ActionChecklistArgs) obj;
        if (this.arguments.containsKey("checklist") != actionChecklistArgs.arguments.containsKey("checklist")) {
            return false;
        }
        if (getChecklist() == null ? actionChecklistArgs.getChecklist() != null : !getChecklist().equals(actionChecklistArgs.getChecklist())) {
            return false;
        }
        if (this.arguments.containsKey("equipmentToCheck") != actionChecklistArgs.arguments.containsKey("equipmentToCheck")) {
            return false;
        }
        return getEquipmentToCheck() == null ? actionChecklistArgs.getEquipmentToCheck() == null : getEquipmentToCheck().equals(actionChecklistArgs.getEquipmentToCheck());
    }

    /**
     * The checklist hash h becomes (h + 31) * 31 before it is handed to GeneralUtils.combineHash4
     * with the equipment hash, 31 and the action id. For example, h = 5 gives 36 * 31 = 1116, and
     * a null checklist counts as 0, giving 961.
     */
    public int hashCode() {
        return GeneralUtils.combineHash4(((getChecklist() != null ? getChecklist().hashCode() : 0) + 31) * 31, getEquipmentToCheck() != null ? getEquipmentToCheck().hashCode() : 0, 31, R.id.action_checklist);
    }

    /**
     * Null arguments print as the text null through string concatenation.
     */
    public String toString() {
        return "ActionChecklist(actionId=2131361877){checklist=" + getChecklist() + ", equipmentToCheck=" + getEquipmentToCheck() + "}";
    }
}
