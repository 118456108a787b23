/*
 * Rebuilds the accept-service-booking screen's two arguments from a navigation Bundle and exposes
 * them through typed getters. fromBundle does all the validation: it reads serviceDetailsWrapper
 * and then equipmentName, stores each in the shared arguments map, and throws at the first check
 * that fails. The getters, equals, hashCode and toString all read back from that same map, so they
 * see whatever fromBundle put there.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class AcceptServiceBookingFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and raw-typed, so each getter casts on read. The map is public and
     * mutable, so entries can be changed or removed after fromBundle returns.
     */
    public final HashMap arguments = new HashMap();

    public static AcceptServiceBookingFragmentArgs fromBundle(Bundle bundle) {
        AcceptServiceBookingFragmentArgs acceptServiceBookingFragmentArgs = new AcceptServiceBookingFragmentArgs();
        // Checks run in a fixed order: presence of serviceDetailsWrapper, then its class, then
        // non-null, then presence and non-null for equipmentName. Each failure throws before
        // anything later is read.
        if (GeneralUtils.hasBundleArgument(AcceptServiceBookingFragmentArgs.class, bundle, "serviceDetailsWrapper")) {
            if (Parcelable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class) || Serializable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class)) {
                // Bundle.get returns Object, so a value of another type stored under this key
                // fails here with ClassCastException rather than at the null check below.
                ServiceBookingDetailsWrapper serviceBookingDetailsWrapper = (ServiceBookingDetailsWrapper) bundle.get("serviceDetailsWrapper");
                if (serviceBookingDetailsWrapper ==  null) {
                    throw new IllegalArgumentException("Argument \"serviceDetailsWrapper\" is marked as non-null but was passed a null value.");
                }
                acceptServiceBookingFragmentArgs.arguments.put("serviceDetailsWrapper", serviceBookingDetailsWrapper);
                if (bundle.containsKey("equipmentName")) {
                    // Bundle.getString yields null when the key holds a non-String value, so such
                    // a value is reported by the non-null message below and not as a cast error.
                    String string = bundle.getString("equipmentName");
                    if (string ==  null) {
                        throw new IllegalArgumentException("Argument \"equipmentName\" is marked as non-null but was passed a null value.");
                    }
                    acceptServiceBookingFragmentArgs.arguments.put("equipmentName", string);
                    return acceptServiceBookingFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"equipmentName\" is missing and does not have an android:defaultValue");
            }
            else {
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
        AcceptServiceBookingFragmentArgs ofs = (AcceptServiceBookingFragmentArgs) o;
        // fromBundle always fills both keys, so a presence mismatch only arises for instances made
        // with the implicit constructor or whose map was edited afterwards.
        if (this.arguments.containsKey("serviceDetailsWrapper") != ofs.arguments.containsKey("serviceDetailsWrapper")) {
            return false;
        }
        if (getServiceDetailsWrapper() != null ? !getServiceDetailsWrapper().equals(ofs.getServiceDetailsWrapper()) : ofs.getServiceDetailsWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("equipmentName") != ofs.arguments.containsKey("equipmentName")) {
            return false;
        }
        return getEquipmentName() != null ? getEquipmentName().equals(ofs.getEquipmentName()) : ofs.getEquipmentName() ==  null;
    }

    @Override
    public final int hashCode() {
        // Example: with both values null the result is (0 + 31) * 31 + 0 = 961. Larger hashes wrap
        // silently on int overflow.
        return (((getServiceDetailsWrapper() != null ? getServiceDetailsWrapper().hashCode() : 0) + 31) * 31) + (getEquipmentName() != null ? getEquipmentName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AcceptServiceBookingFragmentArgs{serviceDetailsWrapper=" + getServiceDetailsWrapper() + ", equipmentName=" + getEquipmentName() + "}";
    }
}
