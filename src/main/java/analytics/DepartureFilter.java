/*
 * Wraps a DepartureFilterType as an analytics value. AppUtils derives the key and string form from
 * this instance, and equality and hashing follow the wrapped value.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.DepartureFilterType;

import app.coroutines.resume.AppUtils;

public final class DepartureFilter implements AnalyticsValue {
    public final DepartureFilterType value;

    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return  AppUtils.getValueString(this);
    }

    public DepartureFilter(DepartureFilterType value) {
        // Null is rejected before assignment, so value is non-null afterwards.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public String toString() {
        // The label DepartureFilter is printed with the value's own toString.
        return "DepartureFilter(value=" + this.value + ')';
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Returns true for the same instance and false for other types. Otherwise it compares the
     * values with ==, which is reference identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DepartureFilter)) {
                return false;
            } else {
                DepartureFilter otherFilter = (DepartureFilter)other;
                return this.value == otherFilter.value;
            }
        } else {
            return true;
        }
    }
}
