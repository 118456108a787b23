/*
 * Wraps one string as an analytics value. AppUtils supplies the key and string form, and equality
 * and hashing follow the wrapped string.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;

public final class QuestStatusFilter implements AnalyticsValue {
   public final String value;

    public QuestStatusFilter(String value) {
        // Null is rejected, so value is non-null once the object exists.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getKey() {
		return AppUtils.getAnalyticsPropertyName(this);
		}

	public String getStringValue() {

	  return AppUtils.getValueString(this);

	}

	public String toString() {
	  return "QuestStatus(value=" + this.value + ')';
	}


	public int hashCode() {
	  return this.value.hashCode();
	}


	public boolean equals( Object obj) {
		if (this !=  obj) {
			if (obj instanceof QuestStatusFilter) {
				QuestStatusFilter  other = (QuestStatusFilter) obj;
				// Intrinsics.areEqual compares the strings by equals, so equal text from different
				// String objects still matches.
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
