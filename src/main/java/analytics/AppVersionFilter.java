/*
 * Wraps one string as an analytics value. getKey and getStringValue pass this instance to
 * AppUtils, and equality and hashing depend only on the wrapped string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class AppVersionFilter implements AnalyticsValue {
   public final String value;

    public final String getKey() {
      return AppUtils.getAnalyticsPropertyName(this);
    }
    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public AppVersionFilter(String value) {
        // Null is rejected here, so hashCode can call value.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    public String toString() {
        // The label is AppVersion rather than the class name, so the value 1.2 prints as
        // AppVersion(value=1.2).
        return "AppVersion(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppVersionFilter) {
                AppVersionFilter other = (AppVersionFilter)obj;
                if (Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
}
