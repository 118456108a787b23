/*
 * Wraps a DefectFilterType as an analytics value. AppUtils supplies the key and string form, and
 * equality depends only on the wrapped DefectFilterType.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.DefectFilterType;

import app.coroutines.resume.AppUtils;

public final class DefectFilter implements AnalyticsValue {
   public final DefectFilterType value;

    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public DefectFilter(DefectFilterType value) {
        // Null is rejected here, so hashCode can dereference value directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    public String toString() {
        // The label DefectFilter is printed with the value's own toString.
        return "DefectFilter(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof analytics.DefectFilter) {
                analytics.DefectFilter other = (analytics.DefectFilter)obj;
                // The values are compared with ==, so two filters match only when they hold the
                // very same DefectFilterType instance.
                if (this.value == other.value) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
}
