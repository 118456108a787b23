/*
 * Wraps one string as an analytics value. AppUtils supplies the key and string form from this
 * instance, and equals and hashCode use only the wrapped string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public  final class BadgeStatusFilter  implements AnalyticsValue{

    public final String value;
    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }

    public BadgeStatusFilter(String value) {
    	// Null is rejected before the field is set, so value is non-null for hashCode.
    	Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public String toString() {
        return "BadgeStatus(value=" + this.value + ')';
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Returns true for the same instance and false for any non-BadgeStatusFilter. Otherwise the
     * result is whether the two strings are equal.
     */
    public boolean equals( Object obj) {
        if (this != obj) {
            if (!(obj instanceof BadgeStatusFilter)) {
                return false;
            } else {
            	BadgeStatusFilter other = (BadgeStatusFilter) obj;
                return Intrinsics.areEqual(this.value, other.value);
            }
        } else {
            return true;
        }
    }
}
