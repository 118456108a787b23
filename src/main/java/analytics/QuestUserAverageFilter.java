/*
 * Wraps a nullable Double as an analytics value. AppUtils supplies the key and string form, and
 * equality and hashing both accept null.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public  final class QuestUserAverageFilter   implements AnalyticsValue {
	
	 public final  Double  value;

    public final String getKey() {
     return AppUtils.getAnalyticsPropertyName(this);
    }

     public String getStringValue() {
	   return AppUtils.getValueString(this);
	}

	public QuestUserAverageFilter(Double value) {
     
	  super();
	  // null is allowed; hashCode and equals both handle it.
	  this.value = value;
	}
 
	 public String toString() {
	  // String concatenation prints a null value as null, giving QuestUserAverage(value=null).
	  return "QuestUserAverage(value=" + this.value + ')';
	}
 
	
	public int hashCode() {
	  Double current = this.value;
	  // null hashes to 0; otherwise the hash is the Double's own hash.
	  return current == null ? 0 : current.hashCode();
	}
 

	public boolean equals( Object obj) {
		if (this !=  obj) {
			if (obj instanceof QuestUserAverageFilter) {
				QuestUserAverageFilter  other = ( QuestUserAverageFilter) obj;
				// Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals.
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
