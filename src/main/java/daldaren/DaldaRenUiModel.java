/*
 * Wraps one non-null response string for display, with equality, hash and text form based on that
 * string alone.
 */
package daldaren;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public final class DaldaRenUiModel {
    public final String response;

    /**
     * The null check reports the parameter as response, and a null res throws at construction.
     */
    public DaldaRenUiModel(String res) {
        Intrinsics.checkNotNullParameter(res, "response");
        response = res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaldaRenUiModel)) {
            return false;
        }
        DaldaRenUiModel otherModel = (DaldaRenUiModel) other;
        if (!Intrinsics.areEqual(this.response, otherModel.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as the string itself, since response is the only field.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("DaldaRenUiModel(response="), this.response, ')');
    }
}
