/*
 * Reads the single required equipmentToCheck argument for the checklist list screen from a
 * navigation Bundle. It rejects a missing key, an unsupported wrapper class or a null value, and
 * offers value-based equals, hashCode and toString over the result.
 */
package app.calderio;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;

import unnamed.GeneralUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ChecklistListFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChecklistListFragmentArgs fromBundle(Bundle bundle) {
        ChecklistListFragmentArgs checklistListFragmentArgs = new ChecklistListFragmentArgs();
        // Presence is tested through GeneralUtils.hasArgument with this class and the key; a false
        // result throws before anything is read.
        if (!GeneralUtils.hasArgument(ChecklistListFragmentArgs.class, bundle, "equipmentToCheck")) {
            throw new IllegalArgumentException("Required argument \"equipmentToCheck\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EquipmentToCheckWrapper.class) && !Serializable.class.isAssignableFrom(EquipmentToCheckWrapper.class)) {
            throw new UnsupportedOperationException(EquipmentToCheckWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        EquipmentToCheckWrapper equipmentToCheck = (EquipmentToCheckWrapper) bundle.get("equipmentToCheck");
        if (equipmentToCheck == null) {
            throw new IllegalArgumentException("Argument \"equipmentToCheck\" is marked as non-null but was passed a null value.");
        }
        checklistListFragmentArgs.arguments.put("equipmentToCheck", equipmentToCheck);
        return checklistListFragmentArgs;
    }

    public EquipmentToCheckWrapper getEquipmentToCheck() {
        return (EquipmentToCheckWrapper) this.arguments.get("equipmentToCheck");
    }

    /**
     * Instances match when both hold or both lack the key and the values are equal, nulls
     * included.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChecklistListFragmentArgs checklistListFragmentArgs = (ChecklistListFragmentArgs) obj;
        if (this.arguments.containsKey("equipmentToCheck") != checklistListFragmentArgs.arguments.containsKey("equipmentToCheck")) {
            return false;
        }
        return getEquipmentToCheck() == null ? checklistListFragmentArgs.getEquipmentToCheck() == null : getEquipmentToCheck().equals(checklistListFragmentArgs.getEquipmentToCheck());
    }

    public int hashCode() {
        // An absent or null value hashes to 31; a value hashing to 10 gives 41.
        return 31 + (getEquipmentToCheck() != null ? getEquipmentToCheck().hashCode() : 0);
    }

    public String toString() {
        return "ChecklistListFragmentArgs{equipmentToCheck=" + getEquipmentToCheck() + "}";
    }
}
