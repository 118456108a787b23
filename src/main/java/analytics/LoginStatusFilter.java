/*
 * Wraps a LoginStatusType as an analytics value. AppUtils derives the key and string form from
 * this instance, and equality and hashing depend on the wrapped value alone.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;
import shared.library.analytics.LoginStatusType;

import app.coroutines.resume.AppUtils;

public final class LoginStatusFilter implements AnalyticsValue {
    public final LoginStatusType value;

    public final String getKey() {

        return AppUtils.getAnalyticsPropertyName(this);
    }

    public String getStringValue() {

        return AppUtils.getValueString(this);
    }

    public LoginStatusFilter(LoginStatusType value) {
        // Null is rejected, so value can be dereferenced in hashCode.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public String toString() {
        // The label is LoginStatus rather than the class name.
        return "LoginStatus(value=" + this.value + ")";
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof analytics.LoginStatusFilter) {
                analytics.LoginStatusFilter other = (analytics.LoginStatusFilter)obj;
                // The values are compared with ==, so filters match only when they hold the
                // identical LoginStatusType instance.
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
