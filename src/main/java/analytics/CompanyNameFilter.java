/*
 * Wraps one string as an analytics value. AppUtils supplies the key and string form from this
 * instance, and equality and hashing depend only on the string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class CompanyNameFilter implements AnalyticsValue {
   public final String value;
    
    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }

    
    public CompanyNameFilter(String value) {
        super();
        // The value is kept as passed; no null check runs here.
        this.value = value;
    }
    
    public String toString() {
        return "CompanyName(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }

	/**
	 * Returns true for the same instance; otherwise another CompanyNameFilter matches when
	 * Intrinsics.areEqual reports the strings equal.
	 */
	public boolean equals( Object obj) {
		if (this !=  obj) {
			if (obj instanceof CompanyNameFilter) {
				CompanyNameFilter other = (CompanyNameFilter) obj;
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
