/*
 * Pairs a local and an international phone number, with value equality over both fields. Unlike
 * the DTOs, it has a plain constructor and no serializer.
 */
package shared.library.assistance2;

import kotlin.jvm.internal.Intrinsics;

public final class AssistanceUiModel {
    public final String localPhoneNumber;
    public final String internationalPhoneNumber;

    public AssistanceUiModel(final String localPhoneNumber, final String internationalPhoneNumber) {
        this.localPhoneNumber = localPhoneNumber;
        this.internationalPhoneNumber = internationalPhoneNumber;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistanceUiModel)) {
            return false;
        }
        AssistanceUiModel compareTo = (AssistanceUiModel) other;
        if (!Intrinsics.areEqual(this.localPhoneNumber, compareTo.localPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internationalPhoneNumber, compareTo.internationalPhoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash over the two fields with a multiplier of 31; for example, local "a" (97) and
        // international "b" (98) give 98 + 97 * 31 = 3105.
        return this.internationalPhoneNumber.hashCode() +
                (this.localPhoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistanceUiModel(localPhoneNumber=");
        sb.append(this.localPhoneNumber);
        sb.append(", internationalPhoneNumber=");
        return unnamed.GeneralUtils.appendStringAndChar(sb, this.internationalPhoneNumber, ')');
    }
}
