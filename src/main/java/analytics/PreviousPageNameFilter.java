/*
 * Wraps one string as an analytics value. AppUtils derives the key and string form, and equality
 * and hashing depend only on the wrapped string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class PreviousPageNameFilter implements AnalyticsValue {
   public final String value;

    public final String getKey() {

        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {

        return AppUtils.getValueString(this);
    }
    
    public PreviousPageNameFilter(String value) {
        // Null throws here, so value is non-null whenever hashCode runs.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    public String toString() {
        // The label PreviousPageName is printed rather than the class name, so the value home
        // prints as PreviousPageName(value=home).
        return "PreviousPageName(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviousPageNameFilter) {
                PreviousPageNameFilter other = (PreviousPageNameFilter)obj;
                // Intrinsics.areEqual compares the strings with equals after its null handling.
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
