/*
 * Rebuilds the service-details screen's arguments, serviceDetailsWrapper and equipmentName, from a
 * navigation Bundle. fromBundle checks them in that order and stores each in the arguments map. It
 * throws IllegalArgumentException when one is missing or null, and UnsupportedOperationException
 * if the wrapper's class is neither Parcelable nor Serializable. The getters, equals, hashCode and
 * toString then work only from that map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class ServiceDetailsFragmentArgs implements NavArgs {
    /**
     * Name-keyed, raw-typed store read by every getter. It is public and mutable, so its contents
     * can differ from what fromBundle validated.
     */
    public final HashMap arguments = new HashMap();

    public static ServiceDetailsFragmentArgs fromBundle(Bundle bundle) {
        ServiceDetailsFragmentArgs serviceDetailsFragmentArgs = new ServiceDetailsFragmentArgs();
        if (GeneralUtils.hasBundleArgument(ServiceDetailsFragmentArgs.class, bundle, "serviceDetailsWrapper")) {
            // Depends only on the wrapper's class, so this branch goes the same way on every call.
            if (Parcelable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class) || Serializable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class)) {
                // A value of a different type under this key fails the cast with
                // ClassCastException.
                ServiceBookingDetailsWrapper serviceBookingDetailsWrapper = (ServiceBookingDetailsWrapper) bundle.get("serviceDetailsWrapper");
                if (serviceBookingDetailsWrapper ==  null) {
                    throw new IllegalArgumentException("Argument \"serviceDetailsWrapper\" is marked as non-null but was passed a null value.");
                }
                serviceDetailsFragmentArgs.arguments.put("serviceDetailsWrapper", serviceBookingDetailsWrapper);
                if (bundle.containsKey("equipmentName")) {
                    // Bundle.getString returns null for a non-String value, so such input is
                    // rejected by the null check rather than by a cast.
                    String string = bundle.getString("equipmentName");
                    if (string ==  null) {
                        throw new IllegalArgumentException("Argument \"equipmentName\" is marked as non-null but was passed a null value.");
                    }
                    serviceDetailsFragmentArgs.arguments.put("equipmentName", string);
                    return serviceDetailsFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"equipmentName\" is missing and does not have an android:defaultValue");
            } else {
                throw new UnsupportedOperationException((ServiceBookingDetailsWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").concat(""));
            }
        }
        throw new IllegalArgumentException("Required argument \"serviceDetailsWrapper\" is missing and does not have an android:defaultValue");
    }

    public final String getEquipmentName() {
        return (String) this.arguments.get("equipmentName");
    }

    public final ServiceBookingDetailsWrapper getServiceDetailsWrapper() {
        return (ServiceBookingDetailsWrapper) this.arguments.get("serviceDetailsWrapper");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o ==  null || getClass() != o.getClass()) {
            return false;
        }
        ServiceDetailsFragmentArgs sdfs = (ServiceDetailsFragmentArgs) o;
        // Key presence is compared before value, so an absent key and a key holding null are not
        // treated as equal.
        if (this.arguments.containsKey("serviceDetailsWrapper") != sdfs.arguments.containsKey("serviceDetailsWrapper")) {
            return false;
        }
        if (getServiceDetailsWrapper() != null ? !getServiceDetailsWrapper().equals(sdfs.getServiceDetailsWrapper()) : sdfs.getServiceDetailsWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("equipmentName") != sdfs.arguments.containsKey("equipmentName")) {
            return false;
        }
        return getEquipmentName() != null ? getEquipmentName().equals(sdfs.getEquipmentName()) : sdfs.getEquipmentName() ==  null;
    }

    @Override
    public final int hashCode() {
        // Same scheme as starting at result = 1 and applying result * 31 + hash per argument. Two
        // null values give (0 + 31) * 31 + 0 = 961.
        return (((getServiceDetailsWrapper() != null ? getServiceDetailsWrapper().hashCode() : 0) + 31) * 31) + (getEquipmentName() != null ? getEquipmentName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServiceDetailsFragmentArgs{serviceDetailsWrapper=" + getServiceDetailsWrapper() + ", equipmentName=" + getEquipmentName() + "}";
    }
}
