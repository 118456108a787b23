/*
 * Carries the single required navigation argument, a ScheduledDepartureUiModelWrapper, for the
 * edit departure scheduling screen. fromBundle checks the Bundle and copies the value into the
 * arguments map. The getter, equals, hashCode and toString then read it back from that map under
 * the same key, so renaming the key means changing every use together.
 */
package app.departure.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class EditDepartureSchedulingFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle puts exactly one non-null entry here, so an instance made
     * by fromBundle always returns a wrapper from the getter.
     */
    public final HashMap arguments = new HashMap();

    public static EditDepartureSchedulingFragmentArgs fromBundle(Bundle bundle) {
        EditDepartureSchedulingFragmentArgs __result = new EditDepartureSchedulingFragmentArgs();
        // A missing key is an error rather than falling back to a default, because this argument
        // declares no default value.
        if (GeneralUtils.bundleContainsKey(EditDepartureSchedulingFragmentArgs.class, bundle, "departureUiModelWrapper")) {
            // This check runs against the declared class, not the stored value. It fails only if
            // the wrapper type implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class) && !Serializable.class.isAssignableFrom(ScheduledDepartureUiModelWrapper.class)) {
                throw new UnsupportedOperationException(ScheduledDepartureUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the raw object, so a value of some other type under this key
            // throws ClassCastException here.
            ScheduledDepartureUiModelWrapper departureUiModelWrapper = (ScheduledDepartureUiModelWrapper) bundle.get("departureUiModelWrapper");
            // A key that is present but holds null is rejected just like a missing one.
            if (departureUiModelWrapper == null) {
                throw new IllegalArgumentException("Argument \"departureUiModelWrapper\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("departureUiModelWrapper", departureUiModelWrapper);
        } else {
            throw new IllegalArgumentException("Required argument \"departureUiModelWrapper\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ScheduledDepartureUiModelWrapper getDepartureUiModelWrapper() {
        return (ScheduledDepartureUiModelWrapper) arguments.get("departureUiModelWrapper");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditDepartureSchedulingFragmentArgs that = (EditDepartureSchedulingFragmentArgs) object;
        // Two instances are unequal when only one has the key, even though the getter would return
        // null for both.
        if (arguments.containsKey("departureUiModelWrapper") != that.arguments.containsKey("departureUiModelWrapper")) {
            return false;
        }
        if (getDepartureUiModelWrapper() != null ? !getDepartureUiModelWrapper().equals(that.getDepartureUiModelWrapper()) : that.getDepartureUiModelWrapper() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field this is 31 plus the wrapper's hash, or exactly 31 when the wrapper is
        // absent.
        result = 31 * result + (getDepartureUiModelWrapper() != null ? getDepartureUiModelWrapper().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditDepartureSchedulingFragmentArgs{"
            + "departureUiModelWrapper=" + getDepartureUiModelWrapper()
            + "}";
    }
}
