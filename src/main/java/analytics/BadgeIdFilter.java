/*
 * Wraps one string as an analytics value. Key and string form come from AppUtils, and two
 * instances are equal when their strings are equal.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class BadgeIdFilter implements AnalyticsValue {
   public final String value;

    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public  BadgeIdFilter(String value) {
        super();
        // The value is stored as given; this constructor has no checkNotNullParameter call.
        this.value = value;
    }
    
    public String toString() {
        return "BadgeId(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
 
	/**
	 * The same instance returns true at once. Otherwise another BadgeIdFilter matches when
	 * Intrinsics.areEqual finds the strings equal.
	 */
	public boolean equals(Object  obj) {
		if (this !=  obj) {
			if (obj instanceof BadgeIdFilter) {
				 BadgeIdFilter  other = (BadgeIdFilter) obj;
				if (Intrinsics.areEqual(this.value,  other.value)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}
}
