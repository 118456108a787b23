/*
 * Wraps one string as an analytics value. AppUtils supplies the key and string form, and equality
 * and hashing depend on the wrapped string alone.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class VehicleIdFilter implements AnalyticsValue {
    public final String value;

    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public VehicleIdFilter(String value) {
        super();
        // The value is stored as passed, with no null check.
        this.value = value;
    }
    
    public String toString() {
        // The label is AddVehicleId, so the value 42 prints as AddVehicleId(value=42).
        return "AddVehicleId(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof analytics.VehicleIdFilter) {
                analytics.VehicleIdFilter other = (analytics.VehicleIdFilter)obj;
                // Intrinsics.areEqual compares the strings by equals, and treats two nulls as
                // equal.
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
