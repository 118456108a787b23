/*
 * Wraps one string as an analytics value. AppUtils computes the key and string form from this
 * instance, and equals and hashCode use only the string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class QuestLevelFilter implements AnalyticsValue {
   
	
   public final String value;
  
    public final String getKey() {
		return AppUtils.getAnalyticsPropertyName(this);
		}
	public String getStringValue() {

	  return AppUtils.getValueString(this);
	
	}
	
	public QuestLevelFilter(String value) {
     
	  super();
	  // No null check runs before the field is set.
	  this.value = value;
	}
 
	public String toString() {
	  return "QuestLevel(value=" + this.value + ')';
	}
 
	
	public int hashCode() {
	  return this.value.hashCode();
	}
 
	
	/**
	 * Returns true for the same instance. For another QuestLevelFilter it compares the strings,
	 * and any other type gives false.
	 */
	public boolean equals(Object obj) {
	  if (this != obj) {
	     if (obj instanceof QuestLevelFilter) {
	        return Intrinsics.areEqual(this.value, ((QuestLevelFilter)obj).value);
	     } else {
	        return false;
	     }
	  } else {
	     return true;
	  }
	}
}
