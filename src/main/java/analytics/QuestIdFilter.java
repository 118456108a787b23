/*
 * Wraps one string as an analytics value. AppUtils supplies the key and string form, and equality
 * and hashing use the string alone.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class QuestIdFilter implements AnalyticsValue {


   public final String value;


    public final String getKey() {
		return AppUtils.getAnalyticsPropertyName(this);
		}
	public String getStringValue() {

	  return AppUtils.getValueString(this);
	}
	
	public QuestIdFilter(String value) {
     
	  super();
	  // The value is stored without a null check.
	  this.value = value;
	}
 
	public String toString() {
	  return "QuestId(value=" + this.value + ')';
	}
 
	
	public int hashCode() {
	  return this.value.hashCode();
	}

	/**
	 * Returns true for the same instance and false for other types. Otherwise it returns whether
	 * Intrinsics.areEqual finds the strings equal.
	 */
	@Override
	public boolean equals( Object obj) {
		 if (this !=  obj) {
			 if (!(obj instanceof QuestIdFilter)) {
	          return false;
	       } else {
	    	   QuestIdFilter  other = (QuestIdFilter) obj;
	          return Intrinsics.areEqual(this.value,  other.value);
	       }
	    } else {
	       return true;
	    }
	
	}
}
