package app.departure.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import s3.r_2;

import unnamed.GeneralUtils;

/**
 * Navigation action for editing a departure. It carries only the wrapper and never an
 * isUpcomingDeparture flag.
 */
public final class ActionEditDepartureScheduling implements r_2 {
    public final HashMap arguments = new HashMap();

    /**
     * The wrapper is mandatory. A null value throws here, so after construction the map always
     * holds a non-null wrapper.
     */
    public ActionEditDepartureScheduling(ScheduledDepartureUiModelWrapper scheduledDepartureUiModelWrapper) {
        if (scheduledDepartureUiModelWrapper != null) {
            this.arguments.put("departureUiModelWrapper", scheduledDepartureUiModelWrapper);
            return;
        }
        throw new IllegalArgumentException("Argument \"departureUiModelWrapper\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int b() {
        return R.id.action_edit_departure_scheduling;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("departureUiModelWrapper")) {
            ScheduledDepartureUiModelWrapper scheduledDepartureUiModelWrapper = (ScheduledDepartureUiModelWrapper) this.arguments.get("departureUiModelWrapper");
            // Parcelable is tried before Serializable. A null value takes the Parcelable branch
            // because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class) || scheduledDepartureUiModelWrapper == null) {
                bundle.putParcelable("departureUiModelWrapper", (Parcelable) Parcelable.class.cast(scheduledDepartureUiModelWrapper));
            } else {
                if (Serializable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class)) {
                    bundle.putSerializable("departureUiModelWrapper", (Serializable) Serializable.class.cast(scheduledDepartureUiModelWrapper));
                } else {
                    // Reached only when the wrapper class implements neither interface. The check
                    // depends on the class alone, so it fails on every call or on none.
                    throw new UnsupportedOperationException(ScheduledDepartureUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    public final ScheduledDepartureUiModelWrapper getDepartureUiModelWrapper() {
        return (ScheduledDepartureUiModelWrapper) this.arguments.get("departureUiModelWrapper");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionEditDepartureScheduling.class != obj.getClass()) {
            return false;
        }
        ActionEditDepartureScheduling actionEditDepartureScheduling = (ActionEditDepartureScheduling) obj;
        // Equality ignores the action id, which is fixed for this class.
        if (this.arguments.containsKey("departureUiModelWrapper") != actionEditDepartureScheduling.arguments.containsKey("departureUiModelWrapper")) {
            return false;
        }
        if (getDepartureUiModelWrapper() != null) {
            if (!getDepartureUiModelWrapper().equals(actionEditDepartureScheduling.getDepartureUiModelWrapper())) {
                return false;
            }
        } else if (actionEditDepartureScheduling.getDepartureUiModelWrapper() != null) {
            return false;
        }
        z = true;
        return z;
    }

    @Override
    public final int hashCode() {
        return GeneralUtils.combineHash(31, getDepartureUiModelWrapper() != null ? getDepartureUiModelWrapper().hashCode() : 0, 31, R.id.action_edit_departure_scheduling);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionEditDepartureScheduling(actionId=2131361895){departureUiModelWrapper=");
        sb.append(getDepartureUiModelWrapper());
        sb.append("}");
        return sb.toString();
    }
}
