/*
 * Describes one navigation action that carries a nullable service booking wrapper and a required
 * equipment name to the destination reached through R.id.action_awaiting_booking_proposal. The
 * constructor fills the shared arguments map. getArguments copies that map into a Bundle when the
 * navigation controller asks for it. The typed getters, equals, hashCode and toString all read
 * back from the same map. A key renamed in one place must therefore be renamed in every method and
 * must still match what the destination reads.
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

public final class ActionAwaitingBookingProposal implements NavDirections {

    /**
     * Keyed by argument name. It is public and mutable, so a caller can change or remove entries
     * after construction, and getArguments, the getters and equals will all see that change.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The wrapper goes into the map before equipmentName is checked, but a null name throws, so
     * the partly filled instance never reaches the caller.
     */
    public ActionAwaitingBookingProposal(@Nullable ServiceBookingDetailsWrapper serviceDetailsWrapper, @NonNull String equipmentName) {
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
        // Each key is copied only when present. The constructor always puts both keys, so both
        // land in the Bundle unless someone removed one from the map.
        if (arguments.containsKey("serviceDetailsWrapper")) {
            ServiceBookingDetailsWrapper serviceDetailsWrapper = (ServiceBookingDetailsWrapper) arguments.get("serviceDetailsWrapper");
            // The declared type, not the runtime value, picks the Bundle format. A null wrapper
            // takes the Parcelable branch and is stored as a null entry under the key rather than
            // left out.
            if (Parcelable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class) || serviceDetailsWrapper == null) {
                __result.putParcelable("serviceDetailsWrapper", Parcelable.class.cast(serviceDetailsWrapper));
            } else if (Serializable.class.isAssignableFrom(ServiceBookingDetailsWrapper.class)) {
                __result.putSerializable("serviceDetailsWrapper", Serializable.class.cast(serviceDetailsWrapper));
            } else {
                // Reached only for a non-null wrapper whose type is neither Parcelable nor
                // Serializable, so the failure shows up when navigating, not when the action is
                // built.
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
        return R.id.action_awaiting_booking_proposal;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ServiceBookingDetailsWrapper getServiceDetailsWrapper() {
        // Returns null both for a stored null and for a key removed from the map.
        return (ServiceBookingDetailsWrapper) arguments.get("serviceDetailsWrapper");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEquipmentName() {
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
        ActionAwaitingBookingProposal that = (ActionAwaitingBookingProposal) object;
        // Key presence is compared before the value, so a null entry and a missing key count as
        // different even though the getter returns null for both.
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
        // Combines both values and the action id with the usual multiplier of 31. A missing key
        // and a null value both add 0, so they hash alike while equals tells them apart, which
        // still keeps equal objects at equal hashes.
        result = 31 * result + (getServiceDetailsWrapper() != null ? getServiceDetailsWrapper().hashCode() : 0);
        result = 31 * result + (getEquipmentName() != null ? getEquipmentName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAwaitingBookingProposal(actionId=" + getActionId() + "){"
                + "serviceDetailsWrapper=" + getServiceDetailsWrapper()
                + ", equipmentName=" + getEquipmentName()
                + "}";
    }
}
