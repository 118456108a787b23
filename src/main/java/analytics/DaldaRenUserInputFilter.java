/*
 * Wraps one string as an analytics value. AppUtils computes the key and string form from this
 * instance, while equals and hashCode look only at the string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class DaldaRenUserInputFilter  implements AnalyticsValue{
	 
	   public final String value;


		  public final String getKey() {
		     return AppUtils.getAnalyticsPropertyName(this);
		  }
     
     public String getStringValue() {
	     return AppUtils.getValueString(this);
	  }

		public DaldaRenUserInputFilter(String value) {
		     super();
		     // The value is stored without a null check.
		     this.value = value;
		  }
	 
		  public String toString() {
		    // The toString label is DaldaRenUserInput, matching the class name without Filter.
		    return "DaldaRenUserInput(value=" + this.value + ')';
		  }
		
		public int hashCode() {
		  // Hashing uses only the string, so it agrees with equals, which compares only the
		  // string.
		  return this.value.hashCode();
		}
		 


		/**
		 * Returns true for the same instance and false for other types. Otherwise it returns
		 * whether Intrinsics.areEqual finds the two strings equal.
		 */
		public boolean equals( Object obj) {
			 if (this !=  obj) {
				 if (!(obj instanceof DaldaRenUserInputFilter)) {
		          return false;
		       } else {
		    	   DaldaRenUserInputFilter  other = (DaldaRenUserInputFilter) obj;
		          return Intrinsics.areEqual(this.value,  other.value);
		       }
		    } else {
		       return true;
		    }
		
}
}
