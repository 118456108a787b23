/*
 * Describes the navigation step to the about-vehicle screen: the action id
 * R.id.action_about_vehicle plus one required PropulsionType. getArguments turns that value into
 * the Bundle handed to the destination. AboutVehicleFragmentArgs.fromBundle reads it back under
 * the same "propulsionType" key, so the two key strings must stay identical. equals, hashCode and
 * toString all go through getPropulsionType.
 */
package app.vehicleinfo2;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import shared.library.vehicledata.domain.PropulsionType;
import unnamed.GeneralUtils;

public final class ActionAboutVehicle implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, so the error shows where the direction is built rather than
     * when the destination reads its Bundle.
     */
    public ActionAboutVehicle(PropulsionType propulsionType) {
        if (propulsionType != null) {
            this.arguments.put("propulsionType", propulsionType);
            return;
        }
        throw new IllegalArgumentException("Argument \"propulsionType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_about_vehicle;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing the returned Bundle does not affect this
        // object.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("propulsionType")) {
            PropulsionType propulsionType = (PropulsionType) this.arguments.get("propulsionType");
            // Parcelable is tried first. A null value also takes this branch, because casting null
            // succeeds, and putParcelable stores null. Otherwise a Serializable type is stored
            // with putSerializable, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(PropulsionType.class) || propulsionType == null) {
                bundle.putParcelable("propulsionType", (Parcelable) Parcelable.class.cast(propulsionType));
            } else if (Serializable.class.isAssignableFrom(PropulsionType.class)) {
                bundle.putSerializable("propulsionType", (Serializable) Serializable.class.cast(propulsionType));
            } else {
                throw new UnsupportedOperationException(PropulsionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final PropulsionType getPropulsionType() {
        return (PropulsionType) this.arguments.get("propulsionType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionAboutVehicle.class != obj.getClass()) {
            return false;
        }
        ActionAboutVehicle actionAboutVehicle = (ActionAboutVehicle) obj;
        // Key presence is compared before the values, so a held null and an absent key are not
        // treated as equal.
        if (this.arguments.containsKey("propulsionType") != actionAboutVehicle.arguments.containsKey("propulsionType")) {
            return false;
        }
        if (getPropulsionType() != null) {
            if (!getPropulsionType().equals(actionAboutVehicle.getPropulsionType())) {
                return false;
            }
        } else if (actionAboutVehicle.getPropulsionType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the argument's hash (0 when absent) and the action id into
        // GeneralUtils.combineHash4, so equal arguments under this action hash the same.
        return GeneralUtils.combineHash4(31, getPropulsionType() != null ? getPropulsionType().hashCode() : 0, 31, R.id.action_about_vehicle);
    }

    @Override
    public final String toString() {
        return "ActionAboutVehicle(actionId=2131361862){propulsionType=" + getPropulsionType() + "}";
    }
}
