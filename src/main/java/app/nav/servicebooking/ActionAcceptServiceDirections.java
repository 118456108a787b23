/*
 * Carries the two arguments of the accept-service navigation action, a booking details wrapper and
 * an equipment name, in one map keyed by argument name. The constructor fills the map.
 * getArguments() delegates to a() to copy the map into a Bundle, and getActionId() delegates to
 * b() for the fixed action id. equals, hashCode and toString all read the values back through the
 * getters, so two instances match only when both values and the action id agree.
 */
package app.nav.servicebooking;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import unnamed.GeneralUtils;

public final class ActionAcceptServiceDirections implements NavDirections {
    /**
     * Map from argument name to value; a successful constructor leaves both keys in it, with the
     * wrapper value allowed to be null.
     */
    public final HashMap arguments = new HashMap();

    public ActionAcceptServiceDirections(ServiceBookingDetailsWrapper serviceBookingDetailsWrapper, String str) {
        this.arguments.put("serviceDetailsWrapper", serviceBookingDetailsWrapper);
        // Only the equipment name is checked: a null name aborts construction with
        // IllegalArgumentException, while a null wrapper is stored as is.
        if (str != null) {
            this.arguments.put("equipmentName", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"equipmentName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return b();
    }

    /**
     * Returns the same constant as getActionId(); equals and toString call it directly.
     */
    public final int b() {
        return R.id.action_accept_service;
    }

    @Override
    public Bundle getArguments() {
        return a();
    }

    /**
     * Builds a new Bundle on every call and writes only keys present in the map, so the result
     * follows the map's current content.
     */
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("serviceDetailsWrapper")) {
            ServiceBookingDetailsWrapper serviceBookingDetailsWrapper = (ServiceBookingDetailsWrapper) this.arguments.get("serviceDetailsWrapper");
            // The storage form is chosen from the declared class, not the instance: Parcelable if
            // the class implements it, otherwise Serializable, otherwise an exception. A null
            // wrapper takes the putParcelable branch regardless, so the key is still written with
            // a null value.
            if (Parcelable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class) || serviceBookingDetailsWrapper == null) {
                bundle.putParcelable("serviceDetailsWrapper", (Parcelable) Parcelable.class.cast(serviceBookingDetailsWrapper));
            } else if (Serializable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class)) {
                bundle.putSerializable("serviceDetailsWrapper", (Serializable) Serializable.class.cast(serviceBookingDetailsWrapper));
            } else {
                throw new UnsupportedOperationException(ServiceBookingDetailsWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("equipmentName")) {
            // A key absent from the map is simply left out of the Bundle.
            bundle.putString("equipmentName", (String) this.arguments.get("equipmentName"));
        }
        return bundle;
    }

    public final ServiceBookingDetailsWrapper getServiceDetailsWrapper() {
        return (ServiceBookingDetailsWrapper) this.arguments.get("serviceDetailsWrapper");
    }

    public final String getEquipmentName() {
        return (String) this.arguments.get("equipmentName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionAcceptServiceDirections.class != obj.getClass()) {
            return false;
        }
        ActionAcceptServiceDirections actionAcceptServiceDirections = (ActionAcceptServiceDirections) obj;
        // Key presence is compared before the values, so a key missing on one side and mapped to
        // null on the other still counts as a difference.
        if (this.arguments.containsKey("serviceDetailsWrapper") != actionAcceptServiceDirections.arguments.containsKey("serviceDetailsWrapper")) {
            return false;
        }
        if (getServiceDetailsWrapper() != null) {
            if (!getServiceDetailsWrapper().equals(actionAcceptServiceDirections.getServiceDetailsWrapper())) {
                return false;
            }
        } else if (actionAcceptServiceDirections.getServiceDetailsWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("equipmentName") != actionAcceptServiceDirections.arguments.containsKey("equipmentName")) {
            return false;
        }
        if (getEquipmentName() != null) {
            if (!getEquipmentName().equals(actionAcceptServiceDirections.getEquipmentName())) {
                return false;
            }
        } else if (actionAcceptServiceDirections.getEquipmentName() != null) {
            return false;
        }
        // Both sides return the same constant, so this check passes once every argument comparison
        // has.
        if (b() == actionAcceptServiceDirections.b()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with the wrapper's hash (0 for null) plus 31, times 31, then passes that, the
        // name's hash (0 for null), 31 and the action id to GeneralUtils.combineHash.
        return GeneralUtils.combineHash(((getServiceDetailsWrapper() != null ? getServiceDetailsWrapper().hashCode() : 0) + 31) * 31,
                getEquipmentName() != null ? getEquipmentName().hashCode() : 0, 31, R.id.action_accept_service);
    }

    @Override
    public final String toString() {
        // Prints the numeric action id and each value's own toString, with null shown as null.
        return "ActionAcceptService(actionId=" + b() + "){serviceDetailsWrapper=" + getServiceDetailsWrapper() + ", equipmentName=" + getEquipmentName() + "}";
    }
}
