/*
 * Wraps a MapStyleType as an analytics value. AppUtils supplies the key and string form from this
 * instance, and equals and hashCode depend only on the wrapped value.
 */
package analytics;

import app.coroutines.resume.AppUtils;
import shared.library.map.domain.MapStyleType;

public final class  MapStyleFilter implements AnalyticsValue {
   public final   MapStyleType value;

    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }
    
    public   MapStyleFilter(MapStyleType value) {
        super();
        // No null check runs; the value is stored as passed.
        this.value = value;
    }
    
    public String toString() {
        // The label MapStyle is printed with the value's own toString.
        return "MapStyle(value=" + this.value + ')';
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof   MapStyleFilter) {
                 MapStyleFilter other = (MapStyleFilter)obj;
                // The values are compared with ==, so two filters match only when they hold the
                // same MapStyleType instance.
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
