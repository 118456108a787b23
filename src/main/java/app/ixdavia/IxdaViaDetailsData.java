/*
 * Mutable value holder for a heading, a description, a severity text and a severity list, with
 * equality, hashing and text output over all four fields.
 */
package app.ixdavia;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.List;

public final class IxdaViaDetailsData {

    public String heading;

    public String description;

    public String severity;

    public List severityList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IxdaViaDetailsData)) {
            return false;
        }

        IxdaViaDetailsData other = (IxdaViaDetailsData) obj;

        // Fields are compared in declaration order with areEqual, which accepts nulls, stopping at
        // the first difference.
        if (!Intrinsics.areEqual(this.heading, other.heading)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.severity, other.severity)) {
            return false;
        }

        return Intrinsics.areEqual(this.severityList, other.severityList);
    }

    @Override
    public int hashCode() {
        // Each null field hashes to 0, so an instance with every field null hashes to 0.
        int implHashCode = this.heading == null ? 0 : this.heading.hashCode();
        int descHashCode = this.description == null ? 0 : this.description.hashCode();
        int severityHashCode = this.severity == null ? 0 : this.severity.hashCode();
        // Combines as ((heading * 31 + description) * 31 + severity) * 31 + list. For example, a
        // heading hash of 1 with the rest 0 gives 1 * 31 * 31 * 31 = 29791.
        return ((descHashCode + (implHashCode * 31)) * 31 + severityHashCode) * 31
                + (this.severityList == null ? 0 : this.severityList.hashCode());
    }

    @Override
    public String toString() {
        return GeneralUtils.appendObjectWithChar(new StringBuilder("IxdaViaDetailsData(heading=").append(this.heading)
                .append(", description=").append(this.description).append(", severity=").append(this.severity)
                .append(", severityList="), this.severityList, ')');
    }

}
