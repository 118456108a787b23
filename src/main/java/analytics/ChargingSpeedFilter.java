/*
 * Wraps a ChargingSpeed as an analytics value. AppUtils derives the key and string form from this
 * instance, and equality and hashing delegate to the ChargingSpeed itself.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import ni.ChargingSpeed;

import app.coroutines.resume.AppUtils;

public final class ChargingSpeedFilter implements AnalyticsValue {
    public final ChargingSpeed value;
    
    
    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public ChargingSpeedFilter(ChargingSpeed value) {
        super();
        // Stored without a null check, unlike constructors that call checkNotNullParameter.
        this.value = value;
    }
    
    public String toString() {
        // The printed label is MapFilterChargingSpeed, not the class name.
        return "MapFilterChargingSpeed(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof analytics.ChargingSpeedFilter) {
                analytics.ChargingSpeedFilter other = (analytics.ChargingSpeedFilter)obj;
                // Compares with the ChargingSpeed's own equals via Intrinsics.areEqual, not by
                // reference as the == based filters do.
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
