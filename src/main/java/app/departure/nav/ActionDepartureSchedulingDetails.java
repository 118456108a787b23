/*
 * Navigation direction that carries a scheduled departure wrapper and an upcoming flag to the
 * details destination. The constructor stores both values in the arguments map under fixed keys.
 * getArguments copies them into a Bundle when the navigation component asks for it, and the typed
 * getters read the same map back. Equality and hashing compare the two stored values, so two
 * directions built from equal inputs are interchangeable.
 */
package app.departure.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionDepartureSchedulingDetails implements NavDirections {
    /**
     * Keyed by the same strings the Bundle uses; the constructor fills both keys, so the getters
     * and getArguments find them in every instance built through it.
     */
    public final HashMap arguments = new HashMap();

    public ActionDepartureSchedulingDetails(ScheduledDepartureUiModelWrapper scheduledDepartureUiModelWrapper, boolean z) {
        // A null wrapper is stored as it is; unlike the edit action, this constructor does not
        // reject it.
        this.arguments.put("departureUiModelWrapper", scheduledDepartureUiModelWrapper);
        // Boxed because the map holds objects; getUpcomingDeparture unboxes it again.
        this.arguments.put("isUpcomingDeparture", Boolean.valueOf(z));
    }

    @Override
    public final int getActionId() {
        return R.id.action_departure_scheduling_details;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so a caller can change it without touching this
        // object's map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("departureUiModelWrapper")) {
            ScheduledDepartureUiModelWrapper scheduledDepartureUiModelWrapper = (ScheduledDepartureUiModelWrapper) this.arguments.get("departureUiModelWrapper");
            // The class check picks the Bundle method. A Parcelable type goes through
            // putParcelable, and a null value also takes this branch because Class.cast accepts
            // null for any type.
            if (Parcelable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class) || scheduledDepartureUiModelWrapper == null) {
                bundle.putParcelable("departureUiModelWrapper", (Parcelable) Parcelable.class.cast(scheduledDepartureUiModelWrapper));
            } else {
                // Reached only for a non-null value of a type that is not Parcelable. Serializable
                // types go through putSerializable, and any other type fails with
                // UnsupportedOperationException.
                if (Serializable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class)) {
                    bundle.putSerializable("departureUiModelWrapper", (Serializable) Serializable.class.cast(scheduledDepartureUiModelWrapper));
                } else {
                    throw new UnsupportedOperationException(ScheduledDepartureUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        if (this.arguments.containsKey("isUpcomingDeparture")) {
            // Unboxing here throws NullPointerException if null has been put under this key in the
            // public map.
            bundle.putBoolean("isUpcomingDeparture", ((Boolean) this.arguments.get("isUpcomingDeparture")).booleanValue());
        }
        return bundle;
    }

    public final ScheduledDepartureUiModelWrapper getDepartureUiModelWrapper() {
        return (ScheduledDepartureUiModelWrapper) this.arguments.get("departureUiModelWrapper");
    }

    public final boolean getUpcomingDeparture() {
        // If the key is absent, get returns null and the unboxing throws NullPointerException.
        return ((Boolean) this.arguments.get("isUpcomingDeparture")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        // The classes must match exactly rather than pass an instanceof test, so only another
        // ActionDepartureSchedulingDetails can compare equal.
        if (obj == null || ActionDepartureSchedulingDetails.class != obj.getClass()) {
            return false;
        }
        ActionDepartureSchedulingDetails actionDepartureSchedulingDetails = (ActionDepartureSchedulingDetails) obj;
        // Key presence is compared first, so a missing key and a key holding null are told apart.
        if (this.arguments.containsKey("departureUiModelWrapper") != actionDepartureSchedulingDetails.arguments.containsKey("departureUiModelWrapper")) {
            return false;
        }
        if (getDepartureUiModelWrapper() != null) {
            if (!getDepartureUiModelWrapper().equals(actionDepartureSchedulingDetails.getDepartureUiModelWrapper())) {
                return false;
            }
        } else if (actionDepartureSchedulingDetails.getDepartureUiModelWrapper() != null) {
            return false;
        }
        // Both key presence and the flag value must match; otherwise z stays false.
        if (this.arguments.containsKey("isUpcomingDeparture") == actionDepartureSchedulingDetails.arguments.containsKey("isUpcomingDeparture") && getUpcomingDeparture() == actionDepartureSchedulingDetails.getUpcomingDeparture()) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 and folds in each field by multiplying by 31, then adds a fixed action
        // term at the end. Example: a null wrapper with the flag true gives ((0 + 31) * 31 + 1) *
        // 31 = 29822 before that term is added.
        return (((((getDepartureUiModelWrapper() != null ? getDepartureUiModelWrapper().hashCode() : 0) + 31) * 31) + (getUpcomingDeparture() ? 1 : 0)) * 31) + 2131361886;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDepartureSchedulingDetails(actionId=2131361886){departureUiModelWrapper=");
        sb.append(getDepartureUiModelWrapper());
        sb.append(", isUpcomingDeparture=");
        sb.append(getUpcomingDeparture());
        sb.append("}");
        return sb.toString();
    }
}
