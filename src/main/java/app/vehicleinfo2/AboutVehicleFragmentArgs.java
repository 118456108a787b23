/*
 * Reads and holds the about-vehicle screen's navigation argument, one required PropulsionType
 * under the key "propulsionType". fromBundle checks three things in order (the key is present, the
 * type can be stored in a Bundle, the value is non-null) and throws on the first that fails.
 * equals, hashCode and toString all read through getPropulsionType. Two instances are equal when
 * both have the key or both lack it, and their values are equal or both null.
 */
package app.vehicleinfo2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import shared.library.vehicledata.domain.PropulsionType;
import unnamed.GeneralUtils;

public final class AboutVehicleFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. getPropulsionType casts the value without a check, so
     * anything other than a PropulsionType stored under "propulsionType" raises ClassCastException
     * there.
     */
    public final HashMap arguments = new HashMap();

    public static AboutVehicleFragmentArgs fromBundle(Bundle bundle) {
        AboutVehicleFragmentArgs aboutVehicleFragmentArgs = new AboutVehicleFragmentArgs();
        if (!GeneralUtils.hasArgument(AboutVehicleFragmentArgs.class, bundle, "propulsionType")) {
            throw new IllegalArgumentException("Required argument \"propulsionType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PropulsionType.class) || Serializable.class.isAssignableFrom(PropulsionType.class)) {
            PropulsionType propulsionType = (PropulsionType) bundle.get("propulsionType");
            if (propulsionType != null) {
                aboutVehicleFragmentArgs.arguments.put("propulsionType", propulsionType);
                return aboutVehicleFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"propulsionType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PropulsionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final PropulsionType getPropulsionType() {
        return (PropulsionType) this.arguments.get("propulsionType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AboutVehicleFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AboutVehicleFragmentArgs aboutVehicleFragmentArgs = (AboutVehicleFragmentArgs) obj;
        // Key presence is compared first, so an instance holding the key with a null value is not
        // equal to one without the key.
        if (this.arguments.containsKey("propulsionType") != aboutVehicleFragmentArgs.arguments.containsKey("propulsionType")) {
            return false;
        }
        if (getPropulsionType() != null) {
            if (!getPropulsionType().equals(aboutVehicleFragmentArgs.getPropulsionType())) {
                return false;
            }
        } else if (aboutVehicleFragmentArgs.getPropulsionType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null-safe: a missing or null value gives 31, and any other value gives 31 plus its hash,
        // which keeps equal instances' hashes equal.
        return 31 + (getPropulsionType() != null ? getPropulsionType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AboutVehicleFragmentArgs{propulsionType=" + getPropulsionType() + "}";
    }
}
