/*
 * Navigation arguments for the country screen, built from a Bundle. The single required argument
 * is filterDataSourceType, a FilterDataSourceType. fromBundle rejects a missing key, a null value
 * or a type that can't be stored in a bundle, so a built instance always holds a non-null value.
 */
package app.country;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GeneralUtils;

public final class SelectCountryFragmentArgs implements NavArgs {

    /**
     * Argument name to value; fromBundle puts filterDataSourceType in before returning.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static SelectCountryFragmentArgs fromBundle(Bundle bundle) {
        SelectCountryFragmentArgs __result = new SelectCountryFragmentArgs();
        // Checked first, so a missing key fails with the "missing" message rather than the
        // null-value message.
        if (GeneralUtils.bundleContainsKey(SelectCountryFragmentArgs.class, bundle, "filterDataSourceType")) {
            if (Parcelable.class.isAssignableFrom(FilterDataSourceType.class) || Serializable.class.isAssignableFrom(FilterDataSourceType.class)) {
                FilterDataSourceType filterDataSourceType;
                filterDataSourceType = (FilterDataSourceType) bundle.get("filterDataSourceType");
                // A key that is present with a null value is rejected; the argument can't be null.
                if (filterDataSourceType == null) {
                    throw new IllegalArgumentException("Argument \"filterDataSourceType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("filterDataSourceType", filterDataSourceType);
            } else {
                throw new UnsupportedOperationException(FilterDataSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"filterDataSourceType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public FilterDataSourceType getFilterDataSourceType() {
        // Cast read from the map; it returns null only on an instance that fromBundle did not
        // fill.
        return (FilterDataSourceType) arguments.get("filterDataSourceType");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectCountryFragmentArgs that = (SelectCountryFragmentArgs) object;
        // Two instances are equal when both have the key or both lack it, and their values are
        // equal or both null.
        if (arguments.containsKey("filterDataSourceType") != that.arguments.containsKey("filterDataSourceType")) {
            return false;
        }
        if (getFilterDataSourceType() != null ? !getFilterDataSourceType().equals(that.getFilterDataSourceType()) : that.getFilterDataSourceType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same as 31 * 1 + value hash; with a null value the result is 31.
        return 31 + (getFilterDataSourceType() != null ? getFilterDataSourceType().hashCode() : 0);
    }

    public String toString() {
        return "SelectCountryFragmentArgs{"
                + "filterDataSourceType=" + getFilterDataSourceType()
                + "}";
    }
}
