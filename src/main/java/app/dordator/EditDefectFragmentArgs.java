/*
 * Reads the required non-null "report" argument out of a Bundle into a map-backed holder and
 * exposes it typed through getReport. fromBundle throws IllegalArgumentException when the key is
 * absent or holds null, so an instance it returns always carries a non-null report. equals,
 * hashCode and toString all work through getReport rather than the map directly.
 */
package app.dordator;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class EditDefectFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static EditDefectFragmentArgs fromBundle(Bundle bundle) {
        EditDefectFragmentArgs _result = new EditDefectFragmentArgs();
        if (GeneralUtils.bundleContainsKey(EditDefectFragmentArgs.class, bundle, "report")) {
            // The type check runs before the cast; with a Parcelable or Serializable report type
            // the value is read with Bundle.get and cast, otherwise UnsupportedOperationException
            // is thrown.
            if (Parcelable.class.isAssignableFrom(DefectDetailsWrapper.class) || Serializable.class.isAssignableFrom(DefectDetailsWrapper.class)) {
                DefectDetailsWrapper report = (DefectDetailsWrapper) bundle.get("report");
                if (report == null) {
                    throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
                }
                _result.arguments.put("report", report);
            } else {
                throw new UnsupportedOperationException(DefectDetailsWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"report\" is missing and does not have an android:defaultValue");
        }
        return _result;
    }

    @SuppressWarnings("unchecked")
    public final DefectDetailsWrapper getReport() {
        return (DefectDetailsWrapper) arguments.get("report");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditDefectFragmentArgs that = (EditDefectFragmentArgs) object;
        // Presence of the key is compared before the value, so an instance built by fromBundle
        // never equals one whose map lacks the key.
        if (arguments.containsKey("report") != that.arguments.containsKey("report")) {
            return false;
        }
        if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starting from 1, a report hash of h gives 31 + h; with no report the result is 31.
        result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        return "EditDefectFragmentArgs{"
                + "report=" + getReport()
                + "}";
    }
}
