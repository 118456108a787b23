/*
 * Wraps a nullable Double as an analytics value. AppUtils supplies the key and string form, and
 * equals and hashCode both handle a null value.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class QuestUserGoalFilter implements AnalyticsValue {
   

	 public final Double  value;
	 
	  public final String getKey() {
		return  AppUtils.getAnalyticsPropertyName(this);
		}
    public String getStringValue() {
		return  AppUtils.getValueString(this);
		}
	public QuestUserGoalFilter(Double value) {
     
	  super();
	  // A null value is accepted.
	  this.value = value;
	}
 
	public String toString() {
	  return "QuestUserGoal(value=" + this.value + ')';
	}
 
	
	public int hashCode() {
	  Double current = this.value;
	  // null hashes to 0, and any other value uses Double.hashCode.
	  return current == null ? 0 : current.hashCode();
	}

	/**
	 * Returns true for the same instance and false for other types. Otherwise it returns whether
	 * Intrinsics.areEqual finds the Doubles equal, with two nulls counting as equal.
	 */
	@Override
	public boolean equals( Object obj) {
		 if (this !=  obj) {
			 if (!(obj instanceof QuestUserGoalFilter)) {
	          return false;
	       } else {
	    	   QuestUserGoalFilter  other = (QuestUserGoalFilter) obj;
	          return Intrinsics.areEqual(this.value,  other.value);
	       }
	    } else {
	       return true;
	    }
	
	}
}
