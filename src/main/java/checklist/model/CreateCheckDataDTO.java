/*
 * Holds the createCheck value of a data payload. The element must be present on input, but an
 * explicit null is still accepted and kept. Its only constructor is the seen0 one used by
 * CreateCheckDataDTOSerializer.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
@kotlinx.serialization.Serializable
public final class CreateCheckDataDTO {
    public final CreateCheck createCheck;
    public static final CreateCheckDataDTOCompanion Companion = new CreateCheckDataDTOCompanion();

    public String toString() {
        return "CreateCheckDataDTO(createCheck=" + this.createCheck + ')';
    }

    public int hashCode() {
        CreateCheck createCheck = this.createCheck;
        // A null createCheck hashes to 0, consistent with equals treating two nulls as equal.
        return createCheck == null ? 0 : createCheck.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCheckDataDTO)) {
            return false;
        }
        CreateCheckDataDTO createCheckDataDTO = (CreateCheckDataDTO) other;
        return Intrinsics.areEqual(this.createCheck, createCheckDataDTO.createCheck);
    }

    // Used by the serializer; bit 0 of seen0 tells whether the field was read.
    public CreateCheckDataDTO(int seen0, CreateCheck createCheck) {
        // Mask 1 tests bit 0. For example, an empty object gives seen0 = 0 and throws, while an
        // explicit null value sets the bit and is kept.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, CreateCheckDataDTOSerializer.descriptor);
            throw null;
        }
        this.createCheck = createCheck;
    }
}
