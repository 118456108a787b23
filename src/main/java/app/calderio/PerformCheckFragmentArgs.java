/*
 * Reads and holds the two required navigation arguments of the perform-check screen: a
 * ChecklistWrapper under "checklist" and an EquipmentToCheckWrapper under "equipmentToCheck".
 * fromBundle is the only method here that fills the map, and it either returns an instance with
 * both keys set or throws. The getters read the map, and equals, hashCode and toString are built
 * on those getters.
 */
package app.calderio;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class PerformCheckFragmentArgs implements NavArgs {
    /**
     * Starts empty, so an instance made with the default constructor has no keys and both getters
     * return null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in a fixed order, checklist before equipmentToCheck, so a bundle missing both
     * reports only checklist. For each key it requires that the key is present, that the class is
     * Parcelable or Serializable, and that the value is non-null. It throws
     * IllegalArgumentException or UnsupportedOperationException otherwise.
     */
    public static PerformCheckFragmentArgs fromBundle(Bundle bundle) {
        PerformCheckFragmentArgs performCheckFragmentArgs = new PerformCheckFragmentArgs();
        if (!GeneralUtils.bundleContainsKey(PerformCheckFragmentArgs.class, bundle, "checklist")) {
            throw new IllegalArgumentException("Required argument \"checklist\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ChecklistWrapper.class) || Serializable.class.isAssignableFrom(ChecklistWrapper.class)) {
            // The cast throws ClassCastException if the bundle holds some other type under this
            // key.
            ChecklistWrapper checklistWrapper = (ChecklistWrapper) bundle.get("checklist");
            if (checklistWrapper != null) {
                performCheckFragmentArgs.arguments.put("checklist", checklistWrapper);
                // This key is tested with Bundle.containsKey directly, whereas checklist goes
                // through GeneralUtils.bundleContainsKey.
                if (!bundle.containsKey("equipmentToCheck")) {
                    throw new IllegalArgumentException("Required argument \"equipmentToCheck\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(EquipmentToCheckWrapper.class) || Serializable.class.isAssignableFrom(EquipmentToCheckWrapper.class)) {
                    EquipmentToCheckWrapper equipmentToCheckWrapper = (EquipmentToCheckWrapper) bundle.get("equipmentToCheck");
                    if (equipmentToCheckWrapper != null) {
                        performCheckFragmentArgs.arguments.put("equipmentToCheck", equipmentToCheckWrapper);
                        return performCheckFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"equipmentToCheck\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(EquipmentToCheckWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"checklist\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ChecklistWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final ChecklistWrapper getChecklist() {
        return (ChecklistWrapper) this.arguments.get("checklist");
    }

    public final EquipmentToCheckWrapper getEquipmentToCheck() {
        return (EquipmentToCheckWrapper) this.arguments.get("equipmentToCheck");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PerformCheckFragmentArgs performCheckFragmentArgs = (PerformCheckFragmentArgs) obj;
        // Each key is compared for presence before its value, and the values use a null-safe
        // equals.
        if (this.arguments.containsKey("checklist") != performCheckFragmentArgs.arguments.containsKey("checklist")) {
            return false;
        }
        if (getChecklist() != null) {
            if (!getChecklist().equals(performCheckFragmentArgs.getChecklist())) {
                return false;
            }
        } else if (performCheckFragmentArgs.getChecklist() != null) {
            return false;
        }
        if (this.arguments.containsKey("equipmentToCheck") != performCheckFragmentArgs.arguments.containsKey("equipmentToCheck")) {
            return false;
        }
        if (getEquipmentToCheck() != null) {
            if (!getEquipmentToCheck().equals(performCheckFragmentArgs.getEquipmentToCheck())) {
                return false;
            }
        } else if (performCheckFragmentArgs.getEquipmentToCheck() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null values hash as 0. With a checklist hash of 5 and an equipment hash of 7 the result
        // is (5 + 31) * 31 + 7 = 1123; with both null it is 961.
        return (((getChecklist() != null ? getChecklist().hashCode() : 0) + 31) * 31) + (getEquipmentToCheck() != null ? getEquipmentToCheck().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PerformCheckFragmentArgs{checklist=" + getChecklist() + ", equipmentToCheck=" + getEquipmentToCheck() + "}";
    }
}
