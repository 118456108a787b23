/*
 * Wraps one string as an analytics value. Key and string form come from AppUtils, and equality and
 * hashing use the wrapped string only.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class DaldaRenResponseFilter implements AnalyticsValue {
	 
	public final String value;


	public final String getKey() {
		return AppUtils.getAnalyticsPropertyName(this);
		}
	public String getStringValue() {

	  return  AppUtils.getValueString(this);
	   
	}
	
	public DaldaRenResponseFilter(String value) {
	     super();
	     // No null check runs before the value is stored.
	     this.value = value;
	}
	
	public String toString() {
	  return "DaldaRenResponse(value=" + this.value + ')';
	}
	
	public int hashCode() {
	  return this.value.hashCode();
	}
	
	
	/**
	 * Returns false for any other type, then compares the two strings with Intrinsics.areEqual,
	 * which treats two nulls as equal.
	 */
	public boolean equals( Object obj) {
		 if (this !=  obj) {
			 if (!(obj instanceof DaldaRenResponseFilter)) {
	          return false;
	       } else {
	    	   DaldaRenResponseFilter  other = (DaldaRenResponseFilter) obj;
	          return Intrinsics.areEqual(this.value,  other.value);
	       }
	    } else {
	       return true;
	    }
	
	}
	
	
}
