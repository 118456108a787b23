/*
 * Carries the reply to an edit of a departure: a departure id and an optional state string, with
 * the same shape and checks as the create reply. The masked constructor requires both elements to
 * have been read. equals, hashCode and toString work on the two fields.
 */
package app.departure;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class EditDepartureResponseDTO {
    public static final EditDepartureResponseDtoCompanion Companion = new EditDepartureResponseDtoCompanion();
    public final String departureId;
    public final String departureState;

    public EditDepartureResponseDTO(int i, String str, String str2) {
        // both fields are required; the low two bits mark which ones were read
        if (3 != (i & 3)) {
            // Example: a payload lacking departureId gives i = 2, and 2 & 3 = 2, so
            // throwMissingFieldException reports it and no instance is built.
            PluginExceptionsKt.throwMissingFieldException(i, 3, EditDepartureResponseDtoSerializer.descriptor);
            throw null;
        }
        this.departureId = str;
        this.departureState = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDepartureResponseDTO)) {
            return false;
        }
        EditDepartureResponseDTO other = (EditDepartureResponseDTO) obj;
        if (!Intrinsics.areEqual(this.departureId, other.departureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureState, other.departureState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null departureState adds 0; departureId is dereferenced directly, so it must be
        // non-null.
        int hashCode = this.departureId.hashCode() * 31;
        String str = this.departureState;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("EditDepartureResponseDTO(departureId=").append(this.departureId).append(", departureState="), this.departureState, ')');
    }
}
