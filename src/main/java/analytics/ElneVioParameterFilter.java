/*
 * Wraps an ElneVioParameterEnum as an analytics value. AppUtils supplies the key and string form,
 * and equality and hashing depend only on the wrapped value.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.ElneVioParameterEnum;

import app.coroutines.resume.AppUtils;

public final class ElneVioParameterFilter implements AnalyticsValue {
  
   public final ElneVioParameterEnum value;


    public final String getKey() {
        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {
        return AppUtils.getValueString(this);
    }

public ElneVioParameterFilter(ElneVioParameterEnum value) {
  // Null throws here, so hashCode can call value.hashCode() without a guard.
  Intrinsics.checkNotNullParameter(value, "value");
  this.value = value;
}

public String toString() {
  // The toString label is ElneVioParameterType, not the class name.
  return "ElneVioParameterType(value=" + this.value + ')';
}

public int hashCode() {
  return this.value.hashCode();
}

/**
 * Returns true for the same instance. For another ElneVioParameterFilter it returns whether both
 * hold the same value by ==, and false for anything else.
 */
public boolean equals(Object obj) {
  if (this != obj) {
     if (obj instanceof ElneVioParameterFilter) {
        return this.value == ((ElneVioParameterFilter)obj).value;
     } else {
        return false;
     }
  } else {
     return true;
  }
}
}
