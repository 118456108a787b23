/*
 * Navigation action to R.id.action_select_checklist carrying one required equipment wrapper under
 * the key equipmentToCheck. The constructor validates the wrapper and stores it in the arguments
 * map. getArguments later turns the map into a Bundle, picking Parcelable or Serializable storage
 * from the wrapper's declared type. The getter, equals and hashCode read the same map entry.
 */
package app.dashboard.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionSelectChecklist implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Unlike the two-argument actions here, its only argument is required, so a null wrapper is
     * rejected before anything is stored.
     */
    public ActionSelectChecklist(@NonNull EquipmentToCheckWrapper equipmentToCheck) {
        if (equipmentToCheck == null) {
            throw new IllegalArgumentException("Argument \"equipmentToCheck\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("equipmentToCheck", equipmentToCheck);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("equipmentToCheck")) {
            EquipmentToCheckWrapper equipmentToCheck = (EquipmentToCheckWrapper) arguments.get("equipmentToCheck");
            // Parcelable storage wins when the wrapper type implements it, and Serializable is the
            // fallback. A type with neither fails only here, when the Bundle is built, not at
            // construction.
            if (Parcelable.class.isAssignableFrom(EquipmentToCheckWrapper.class) || equipmentToCheck == null) {
                __result.putParcelable("equipmentToCheck", Parcelable.class.cast(equipmentToCheck));
            } else if (Serializable.class.isAssignableFrom(EquipmentToCheckWrapper.class)) {
                __result.putSerializable("equipmentToCheck", Serializable.class.cast(equipmentToCheck));
            } else {
                throw new UnsupportedOperationException(EquipmentToCheckWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_select_checklist;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EquipmentToCheckWrapper getEquipmentToCheck() {
        // Declared non-null, yet the cast yields null if a caller removed the key from the public
        // map after construction.
        return (EquipmentToCheckWrapper) arguments.get("equipmentToCheck");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSelectChecklist that = (ActionSelectChecklist) object;
        // Presence is compared first so that a removed key and a stored value never match, even
        // though the getter would return null for the removed key.
        if (arguments.containsKey("equipmentToCheck") != that.arguments.containsKey("equipmentToCheck")) {
            return false;
        }
        if (getEquipmentToCheck() != null ? !getEquipmentToCheck().equals(that.getEquipmentToCheck()) : that.getEquipmentToCheck() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null or missing wrapper the value term is 0, so the hash is 31 times 31 plus the
        // action id, and it depends on that id alone.
        result = 31 * result + (getEquipmentToCheck() != null ? getEquipmentToCheck().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSelectChecklist(actionId=" + getActionId() + "){"
                + "equipmentToCheck=" + getEquipmentToCheck()
                + "}";
    }
}
