package app.departure.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import s3.f_2;

import unnamed.GeneralUtils;

/**
 * Typed view of the arguments the details screen receives. fromBundle either puts both keys or
 * throws, so it never returns a half-filled instance.
 */
public final class DepartureSchedulingDetailsFragmentArgs implements f_2 {
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in order, so a bundle missing both keys reports the wrapper first.
     */
    public static DepartureSchedulingDetailsFragmentArgs fromBundle(Bundle bundle) {
        DepartureSchedulingDetailsFragmentArgs departureSchedulingDetailsFragmentArgs = new DepartureSchedulingDetailsFragmentArgs();
        if (GeneralUtils.hasArgument(DepartureSchedulingDetailsFragmentArgs.class, bundle, "departureUiModelWrapper")) {
            // This depends only on the class, so it gives the same answer on every call. If it is
            // false, every bundle fails here.
            if (Parcelable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class) || Serializable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class)) {
                ScheduledDepartureUiModelWrapper scheduledDepartureUiModelWrapper = (ScheduledDepartureUiModelWrapper) bundle.get("departureUiModelWrapper");
                // A key that is present but holds null is rejected, just like an absent key.
                if (scheduledDepartureUiModelWrapper == null) {
                    throw new IllegalArgumentException("Argument \"departureUiModelWrapper\" is marked as non-null but was passed a null value.");
                }
                departureSchedulingDetailsFragmentArgs.arguments.put("departureUiModelWrapper", scheduledDepartureUiModelWrapper);
            } else {
                throw new UnsupportedOperationException(ScheduledDepartureUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"departureUiModelWrapper\" is missing and does not have an android:defaultValue");
        }
        // getBoolean would quietly return false for an absent key, so the key's presence is
        // checked first to turn that case into an error.
        if (bundle.containsKey("isUpcomingDeparture")) {
            departureSchedulingDetailsFragmentArgs.arguments.put("isUpcomingDeparture", Boolean.valueOf(bundle.getBoolean("isUpcomingDeparture")));
        } else {
            throw new IllegalArgumentException("Required argument \"isUpcomingDeparture\" is missing and does not have an android:defaultValue");
        }
        return departureSchedulingDetailsFragmentArgs;
    }

    public final ScheduledDepartureUiModelWrapper getDepartureUiModelWrapper() {
        return (ScheduledDepartureUiModelWrapper) this.arguments.get("departureUiModelWrapper");
    }

    public final boolean getUpcomingDeparture() {
        // Unboxing throws NullPointerException if the key was never put. Instances built by
        // fromBundle always have it.
        return ((Boolean) this.arguments.get("isUpcomingDeparture")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || DepartureSchedulingDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DepartureSchedulingDetailsFragmentArgs departureSchedulingDetailsFragmentArgs = (DepartureSchedulingDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("departureUiModelWrapper") != departureSchedulingDetailsFragmentArgs.arguments.containsKey("departureUiModelWrapper")) {
            return false;
        }
        if (getDepartureUiModelWrapper() != null) {
            if (!getDepartureUiModelWrapper().equals(departureSchedulingDetailsFragmentArgs.getDepartureUiModelWrapper())) {
                return false;
            }
        } else if (departureSchedulingDetailsFragmentArgs.getDepartureUiModelWrapper() != null) {
            return false;
        }
        if (this.arguments.containsKey("isUpcomingDeparture") == departureSchedulingDetailsFragmentArgs.arguments.containsKey("isUpcomingDeparture") && getUpcomingDeparture() == departureSchedulingDetailsFragmentArgs.getUpcomingDeparture()) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: a null wrapper and a true flag give (0 + 31) * 31 + 1 = 962. The arithmetic is
        // int and wraps on overflow.
        return (((getDepartureUiModelWrapper() != null ? getDepartureUiModelWrapper().hashCode() : 0) + 31) * 31) + (getUpcomingDeparture() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DepartureSchedulingDetailsFragmentArgs{departureUiModelWrapper=" + getDepartureUiModelWrapper() + ", isUpcomingDeparture=" + getUpcomingDeparture() + "}";
    }
}
