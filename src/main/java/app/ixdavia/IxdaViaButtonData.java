/*
 * Mutable value holder for a button's title and enabled flag, with equality and hashing over both
 * fields.
 */
package app.ixdavia;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IxdaViaButtonData {

    public String buttonTitle;

    public boolean isEnabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IxdaViaButtonData)) {
            return false;
        }

        IxdaViaButtonData other = (IxdaViaButtonData) obj;

        if (!Intrinsics.areEqual(this.buttonTitle, other.buttonTitle)) {
            return false;
        }

        return this.isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // The hash is the title hash times 31, plus 1 when enabled. For title "A" (hash 65) and
        // enabled, that gives 65 * 31 + 1 = 2016. The title must be non-null here.
        int i = this.buttonTitle.hashCode() * 31;
        boolean boolValue = this.isEnabled;
        if (boolValue != false) {
            boolValue = true;
        }

        return i + (boolValue ? 1 : 0);
    }

    @Override
    public String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("IxdaViaButtonData(buttonTitle=").append(this.buttonTitle)
                .append(", isEnabled="), this.isEnabled, ')');
    }

}
