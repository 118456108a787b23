/*
 * Wraps a boolean as an analytics value. AppUtils supplies the key and string form, and equality
 * and hashing depend only on the boolean.
 */
package analytics;

import app.coroutines.resume.AppUtils;

public final class TruckChargingFilter implements AnalyticsValue {
    public final boolean value;


    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public TruckChargingFilter(boolean value) {

        super();
        this.value = value;
    }
    
    public String toString() {
        // Prints MapFilterTruckCharging, so false gives MapFilterTruckCharging(value=false).
        return "MapFilterTruckCharging(value=" + this.value + ')';
    }
    
   
    public int hashCode() {
        // true hashes to 1 and false to 0, so filters that equals treats as equal share a hash.
        return this.value ? 1 : 0;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TruckChargingFilter) {
                TruckChargingFilter other = (TruckChargingFilter)obj;
                // The primitive booleans are compared by value.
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
