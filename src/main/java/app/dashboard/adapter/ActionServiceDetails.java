/*
 * Describes the navigation action to R.id.action_service_details, which carries a nullable service
 * booking wrapper and a required equipment name. It has the same argument keys and Bundle handling
 * as the awaiting booking proposal action but a different action id. The constructor writes into
 * the arguments map, and getArguments, the getters, equals, hashCode and toString all read that
 * map back. Destinations expecting these arguments must use the keys serviceDetailsWrapper and
 * equipmentName exactly.
 */
package app.dashboard.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionServiceDetails implements NavDirections {

    /**
     * Public and mutable, so entries changed or removed after construction affect the Bundle,
     * equality and hashing alike.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The wrapper is stored before the name check, but a null equipmentName throws, so no instance
     * holding only the wrapper is ever returned.
     */
    @SuppressWarnings("WeakerAccess")
    public ActionServiceDetails(@Nullable ServiceBookingDetailsWrapper serviceDetailsWrapper, @NonNull String equipmentName) {
        arguments.put("serviceDetailsWrapper", serviceDetailsWrapper);
        if (equipmentName == null) {
            throw new IllegalArgumentException("Argument \"equipmentName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("equipmentName", equipmentName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("serviceDetailsWrapper")) {
            ServiceBookingDetailsWrapper serviceDetailsWrapper = (ServiceBookingDetailsWrapper) arguments.get("serviceDetailsWrapper");
            // Format is chosen by the declared type. A null wrapper falls into the Parcelable
            // branch and is kept as an explicit null entry.
            if (Parcelable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class) || serviceDetailsWrapper == null) {
                __result.putParcelable("serviceDetailsWrapper", Parcelable.class.cast(serviceDetailsWrapper));
            } else if (Serializable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class)) {
                __result.putSerializable("serviceDetailsWrapper", Serializable.class.cast(serviceDetailsWrapper));
            } else {
                // Only a non-null wrapper of a type that is neither Parcelable nor Serializable
                // gets here.
                throw new UnsupportedOperationException(ServiceBookingDetailsWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("equipmentName")) {
            String equipmentName = (String) arguments.get("equipmentName");
            __result.putString("equipmentName", equipmentName);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_service_details;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ServiceBookingDetailsWrapper getServiceDetailsWrapper() {
        return (ServiceBookingDetailsWrapper) arguments.get("serviceDetailsWrapper");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEquipmentName() {
        // Declared non-null because the constructor rejects null, but the cast returns null if the
        // key was removed from the map afterwards.
        return (String) arguments.get("equipmentName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionServiceDetails that = (ActionServiceDetails) object;
        // Comparing key presence first keeps a removed entry distinct from a stored null, since
        // both getters return null either way.
        if (arguments.containsKey("serviceDetailsWrapper") != that.arguments.containsKey("serviceDetailsWrapper")) {
            return false;
        }
        if (getServiceDetailsWrapper() != null ? !getServiceDetailsWrapper().equals(that.getServiceDetailsWrapper()) : that.getServiceDetailsWrapper() != null) {
            return false;
        }
        if (arguments.containsKey("equipmentName") != that.arguments.containsKey("equipmentName")) {
            return false;
        }
        if (getEquipmentName() != null ? !getEquipmentName().equals(that.getEquipmentName()) : that.getEquipmentName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value and a missing key both add 0. That keeps the hash consistent with equals,
        // which is stricter about presence.
        result = 31 * result + (getServiceDetailsWrapper() != null ? getServiceDetailsWrapper().hashCode() : 0);
        result = 31 * result + (getEquipmentName() != null ? getEquipmentName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionServiceDetails(actionId=" + getActionId() + "){"
                + "serviceDetailsWrapper=" + getServiceDetailsWrapper()
                + ", equipmentName=" + getEquipmentName()
                + "}";
    }
}
