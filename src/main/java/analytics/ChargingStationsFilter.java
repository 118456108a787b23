/*
 * Wraps a boolean as an analytics value. AppUtils supplies the key and string form, and equality
 * and hashing follow the boolean alone.
 */
package analytics;

import app.coroutines.resume.AppUtils;

public final class ChargingStationsFilter implements AnalyticsValue {
    public final boolean value;
   
    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public ChargingStationsFilter(boolean value) {

        super();
        this.value = value;
    }
    
    public String toString() {
        // Prints MapFilterChargingStations, so true gives MapFilterChargingStations(value=true).
        return "MapFilterChargingStations(value=" + this.value + ')';
    }
    
    public int hashCode() {
        // true hashes to 1 and false to 0, so equal filters, which hold the same boolean, get
        // equal hashes.
        return this.value ? 1 : 0;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChargingStationsFilter) {
                ChargingStationsFilter other = (ChargingStationsFilter)obj;
                // Primitive booleans compare directly, with no null case to handle.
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
