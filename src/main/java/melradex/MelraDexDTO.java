/*
 * Holds a response envelope of a MelraDexData payload and a nullable success flag. Instances are
 * built through the seen-bits constructor that MelraDexDTOSerializer.deserialize calls. Equality
 * and hashing cover both fields and treat null as a value.
 */
package melradex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MelraDexDTO {
    /**
     * May be null; a field that is present but null still counts as supplied for the
     * required-field check.
     */
    public final MelraDexData data;
    public final Boolean isSuccesful;
    public static final MelraDexDTOCompanion Companion = new MelraDexDTOCompanion();

    @Override
    public final String toString() {
        return "MelraDexDTO(data=" + this.data + ", isSuccesful=" + this.isSuccesful + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the data hash times 31 plus the flag hash, with null counting as 0; for
        // example, null data and TRUE give 0 * 31 + 1231 = 1231.
        MelraDexData dataField = this.data;
        int result = (dataField != null ? dataField.hashCode() : 0) * 31;
        Boolean successField = this.isSuccesful;
        return result + (successField != null ? successField.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MelraDexDTO) {
                MelraDexDTO that = (MelraDexDTO) other;
                if (Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.isSuccesful, that.isSuccesful)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Bit 1 is data and bit 2 is isSuccesful; decoding only data gives seen = 1, and 1 & 3 = 1 is
     * not 3, so the exception is thrown before any field is set.
     */
    public MelraDexDTO(int seen, MelraDexData data, Boolean isSuccesful) {
        // Each bit of seen marks a decoded field; both are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MelraDexDTOSerializer.descriptor);
        }

        this.data = data;
        this.isSuccesful = isSuccesful;
    }
}
