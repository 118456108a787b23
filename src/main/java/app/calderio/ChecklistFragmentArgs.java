/*
 * Reads the checklist and equipment-to-check arguments for the checklist screen out of a
 * navigation Bundle. fromBundle validates both values and copies them into the arguments map. The
 * getters read them back, and equals and hashCode compare them.
 */
package app.calderio;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;

import unnamed.GeneralUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ChecklistFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in order: key present, wrapper class Parcelable or Serializable, value non-null.
     * The first failure throws, so no partly filled object is returned. The checklist key is
     * tested through GeneralUtils.hasArgument, while equipmentToCheck uses Bundle.containsKey
     * directly.
     */
    public static ChecklistFragmentArgs fromBundle(Bundle bundle) {
        ChecklistFragmentArgs checklistFragmentArgs = new ChecklistFragmentArgs();
        if (!GeneralUtils.hasArgument(ChecklistFragmentArgs.class, bundle, "checklist")) {
            throw new IllegalArgumentException("Required argument \"checklist\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ChecklistWrapper.class) && !Serializable.class.isAssignableFrom(ChecklistWrapper.class)) {
            throw new UnsupportedOperationException(ChecklistWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns the stored object untyped, so the cast relies on the sender having
        // written a ChecklistWrapper under this key, as the action classes here do with
        // putParcelable or putSerializable.
        ChecklistWrapper checklist = (ChecklistWrapper) bundle.get("checklist");
        if (checklist == null) {
            throw new IllegalArgumentException("Argument \"checklist\" is marked as non-null but was passed a null value.");
        }
        checklistFragmentArgs.arguments.put("checklist", checklist);
        if (!bundle.containsKey("equipmentToCheck")) {
            throw new IllegalArgumentException("Required argument \"equipmentToCheck\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EquipmentToCheckWrapper.class) && !Serializable.class.isAssignableFrom(EquipmentToCheckWrapper.class)) {
            throw new UnsupportedOperationException(EquipmentToCheckWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        EquipmentToCheckWrapper equipmentToCheck = (EquipmentToCheckWrapper) bundle.get("equipmentToCheck");
        if (equipmentToCheck == null) {
            throw new IllegalArgumentException("Argument \"equipmentToCheck\" is marked as non-null but was passed a null value.");
        }
        checklistFragmentArgs.arguments.put("equipmentToCheck", equipmentToCheck);
        return checklistFragmentArgs;
    }

    public ChecklistWrapper getChecklist() {
        return (ChecklistWrapper) this.arguments.get("checklist");
    }

    public EquipmentToCheckWrapper getEquipmentToCheck() {
        return (EquipmentToCheckWrapper) this.arguments.get("equipmentToCheck");
    }

    /**
     * Instances match when key presence agrees for both arguments and the values are equal, with
     * nulls counting as equal to each other.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChecklistFragmentArgs checklistFragmentArgs = (ChecklistFragmentArgs) obj;
        if (this.arguments.containsKey("checklist") != checklistFragmentArgs.arguments.containsKey("checklist")) {
            return false;
        }
        if (getChecklist() == null ? checklistFragmentArgs.getChecklist() != null : !getChecklist().equals(checklistFragmentArgs.getChecklist())) {
            return false;
        }
        if (this.arguments.containsKey("equipmentToCheck") != checklistFragmentArgs.arguments.containsKey("equipmentToCheck")) {
            return false;
        }
        return getEquipmentToCheck() == null ? checklistFragmentArgs.getEquipmentToCheck() == null : getEquipmentToCheck().equals(checklistFragmentArgs.getEquipmentToCheck());
    }

    public int hashCode() {
        // Example: a checklist hash of 5 and an equipment hash of 7 give (5 + 31) * 31 + 7 = 1123;
        // both null give 961.
        return (((getChecklist() != null ? getChecklist().hashCode() : 0) + 31) * 31) + (getEquipmentToCheck() != null ? getEquipmentToCheck().hashCode() : 0);
    }

    /**
     * Null values print as the text null.
     */
    public String toString() {
        return "ChecklistFragmentArgs{checklist=" + getChecklist() + ", equipmentToCheck=" + getEquipmentToCheck() + "}";
    }
}
