/*
 * Holds a charge point operator's id and name as a kotlinx.serialization value type. Its
 * serializer, reached through Companion, builds it with the bitmask constructor after decoding.
 * Equality, hash and text form cover both fields in the order id, then name.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChargePointOperatorDto {
    public static final ChargePointOperatorDtoCompanion Companion = new ChargePointOperatorDtoCompanion();
    public final String id;
    public final String name;

    /**
     * Called by ChargePointOperatorDtoSerializer.deserialize, where seen carries bit 1 for id and
     * bit 2 for name. If only id was decoded, seen is 1, 1 & 3 is 1, and
     * throwMissingFieldException reports name against the shared descriptor. A field that was
     * decoded may still hold null.
     */
    public ChargePointOperatorDto(int seen, String id, String name) {
        // both elements are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChargePointOperatorDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargePointOperatorDto)) {
            return false;
        }
        ChargePointOperatorDto otherDto = (ChargePointOperatorDto) other;
        if (!Intrinsics.areEqual(this.id, otherDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("ChargePointOperatorDto(id=").append(this.id).append(", name="), this.name, ')');
    }
}
