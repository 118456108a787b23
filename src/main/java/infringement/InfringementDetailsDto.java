/*
 * Holds one infringement's details as six nullable values: a comments list and five strings.
 * Instances come from InfringementDetailsDtoSerializer.deserialize, which passes a bitmask of the
 * elements it read. The constructor rejects the object unless all six bits are set, and otherwise
 * stores the values as given. The static childSerializers array supplies that serializer's
 * comments serializer, and Companion hands out the serializer itself. equals, hashCode and
 * toString cover the same six fields in the same order, and null is accepted in each.
 */
package infringement;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


@Serializable
public final class InfringementDetailsDto {
    /**
     * Indexed like the serial elements. Slot 0 serializes comments as a list whose entries may be
     * null, using UnhandledInfringementsCommentDtoSerializer. Slots 1 to 5 are null because the
     * serializer handles the string elements without this array.
     */
    public static final KSerializer[] childSerializers = {
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(
                    UnhandledInfringementsCommentDtoSerializer.INSTANCE)),
            null,
            null,
            null,
            null,
            null
    };
    public final List comments;
    public final String description;
    public final String infringementId;
    public final String infringementTime;
    public final String infringementType;
    public final String signedOn;
    public static final InfringementDetailsDtoCompanion Companion = new InfringementDetailsDtoCompanion();

    /**
     * Parameter order differs from serial element order: comments is element 0 but comes last
     * here, so callers must pass values by meaning, not by index.
     */
    public InfringementDetailsDto(
            final int id,
            final String description,
            final String infringementId,
            final String infringementTime,
            final String infringementType,
            final String signedOn,
            final List comments
    ) {
        // Every one of the six fields is required; id holds one bit per decoded field.
        if (63 != (id & 63)) {
            // Example: input without signedOn leaves id at 31, and 31 & 63 is 31, not 63, so this
            // call reports the missing element using the descriptor. Bits above 63 are masked off
            // and never cause a failure. Should the call return, throw null raises a
            // NullPointerException, so no partly filled object is built.
            PluginExceptionsKt.throwMissingFieldException(id, 63, InfringementDetailsDtoSerializer.descriptor);
            throw null;
        }
        this.comments = comments;
        this.description = description;
        this.infringementId = infringementId;
        this.infringementTime = infringementTime;
        this.infringementType = infringementType;
        this.signedOn = signedOn;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfringementDetailsDto)) {
            return false;
        }
        InfringementDetailsDto compareTo = (InfringementDetailsDto) other;
        if (!Intrinsics.areEqual(this.comments, compareTo.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, compareTo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementId, compareTo.infringementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementTime, compareTo.infringementTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infringementType, compareTo.infringementType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedOn, compareTo.signedOn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and a null field counts
        // as 0; for example, all six null gives 0.
        int result = (this.comments == null ? 0 : this.comments.hashCode()) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.infringementId == null ? 0 : this.infringementId.hashCode())) * 31;
        result = (result + (this.infringementTime == null ? 0 : this.infringementTime.hashCode())) * 31;
        result = (result + (this.infringementType == null ? 0 : this.infringementType.hashCode())) * 31;
        return result + (this.signedOn == null ? 0 : this.signedOn.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InfringementDetailsDto(comments=");
        sb.append(this.comments);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", infringementId=");
        sb.append(this.infringementId);
        sb.append(", infringementTime=");
        sb.append(this.infringementTime);
        sb.append(", infringementType=");
        sb.append(this.infringementType);
        sb.append(", signedOn=");
        return unnamed.GeneralUtils.appendStringAndChar(sb, this.signedOn, ')');
    }
}
