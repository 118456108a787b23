/*
 * Carries the reply to a create-departure request: a departure id and an optional state string.
 * The masked constructor refuses to build an instance unless both elements were read. equals,
 * hashCode and toString compare, hash and print those two fields.
 */
package app.departure;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class CreateDepartureResponseDTO {
    public static final CreateDepartureResponseDTOCompanion Companion = new CreateDepartureResponseDTOCompanion();
    public final String departureId;
    public final String departureState;

    public CreateDepartureResponseDTO(int i, String str, String str2) {
        // both fields are required; the low two bits mark which ones were read
        if (3 != (i & 3)) {
            // Example: a payload with only departureId gives i = 1, and 1 & 3 = 1, so construction
            // fails even though departureState may hold null; an explicit null still sets bit 2.
            PluginExceptionsKt.throwMissingFieldException(i, 3, CreateDepartureResponseDTOSerializer.descriptor);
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
        if (!(obj instanceof CreateDepartureResponseDTO)) {
            return false;
        }
        CreateDepartureResponseDTO other = (CreateDepartureResponseDTO) obj;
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
        // departureId is dereferenced directly, so it must be non-null; a null departureState adds
        // 0, which leaves departureId.hashCode() * 31.
        int hashCode = this.departureId.hashCode() * 31;
        String str = this.departureState;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("CreateDepartureResponseDTO(departureId=").append(this.departureId).append(", departureState="), this.departureState, ')');
    }
}
