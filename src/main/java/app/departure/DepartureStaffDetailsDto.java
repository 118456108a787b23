/*
 * Holds who created, modified and deleted a departure and when, as nine strings decoded by
 * DepartureStaffDetailsDtoSerializer. The serializer sets one mask bit per decoded element and
 * passes the mask to the constructor, which throws unless all nine bits are set. Values stay plain
 * strings; the timestamps are not parsed here. Equality, hashing and text rendering cover all nine
 * fields in declaration order.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@kotlinx.serialization.Serializable
public final class DepartureStaffDetailsDto {

    /**
     * Singleton companion whose serializer() returns DepartureStaffDetailsDtoSerializer.INSTANCE.
     */
    public static final DepartureStaffDetailsDtoCompanion Companion = new DepartureStaffDetailsDtoCompanion();
    public final String createdByFirstName;
    public final String createdByLastName;
    public final String createdOn;
    public final String modifiedByFirstName;
    public final String modifiedByLastName;
    public final String modifiedOn;
    public final String deletedByFirstName;
    public final String deletedByLastName;
    public final String deletedOn;

    /**
     * Bit n of seenFields stands for descriptor element n, matching the deserializer's switch: bit
     * 0 (1) is createdByFirstName and bit 8 (256) is deletedOn.
     */
    public DepartureStaffDetailsDto(int seenFields,
                                    String createdByFirstName,
                                    String createdByLastName,
                                    String createdOn,
                                    String modifiedByFirstName,
                                    String modifiedByLastName,
                                    String modifiedOn,
                                    String deletedByFirstName,
                                    String deletedByLastName,
                                    String deletedOn) {
        // All 9 properties are required; a missing bit in the seen mask is reported as missing fields.
        if (511 != (seenFields & 0x1ff)) {
            // Example: input without deletedOn leaves bit 256 clear, so the mask is 255. 255 &
            // 0x1ff is 255, not 511, and this call throws a missing-field exception.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 511, DepartureStaffDetailsDtoSerializer.descriptor);
            // The call above never returns. This throw only marks the branch as ending for the
            // Java compiler.
            throw null;
        }
        // Direct constructor calls get no null checks. Decoded values come from
        // decodeStringElement, but an instance built by hand could hold nulls.
        this.createdByFirstName = createdByFirstName;
        this.createdByLastName = createdByLastName;
        this.createdOn = createdOn;
        this.modifiedByFirstName = modifiedByFirstName;
        this.modifiedByLastName = modifiedByLastName;
        this.modifiedOn = modifiedOn;
        this.deletedByFirstName = deletedByFirstName;
        this.deletedByLastName = deletedByLastName;
        this.deletedOn = deletedOn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureStaffDetailsDto)) {
            return false;
        }
        DepartureStaffDetailsDto that = (DepartureStaffDetailsDto) other;
        // Compares field by field with null-safe equals in declaration order, stopping at the
        // first mismatch.
        return Intrinsics.areEqual(createdByFirstName, that.createdByFirstName)
                && Intrinsics.areEqual(createdByLastName, that.createdByLastName)
                && Intrinsics.areEqual(createdOn, that.createdOn)
                && Intrinsics.areEqual(modifiedByFirstName, that.modifiedByFirstName)
                && Intrinsics.areEqual(modifiedByLastName, that.modifiedByLastName)
                && Intrinsics.areEqual(modifiedOn, that.modifiedOn)
                && Intrinsics.areEqual(deletedByFirstName, that.deletedByFirstName)
                && Intrinsics.areEqual(deletedByLastName, that.deletedByLastName)
                && Intrinsics.areEqual(deletedOn, that.deletedOn);
    }

    @Override
    public final int hashCode() {
        // createdByFirstName and deletedOn are dereferenced directly, so both must be non-null.
        // The middle seven fields go through GeneralUtils.accumulateHash with multiplier 31.
        int result = createdByFirstName.hashCode() * 31;
        result = GeneralUtils.accumulateHash(createdByLastName, result, 31);
        result = GeneralUtils.accumulateHash(createdOn, result, 31);
        result = GeneralUtils.accumulateHash(modifiedByFirstName, result, 31);
        result = GeneralUtils.accumulateHash(modifiedByLastName, result, 31);
        result = GeneralUtils.accumulateHash(modifiedOn, result, 31);
        result = GeneralUtils.accumulateHash(deletedByFirstName, result, 31);
        result = GeneralUtils.accumulateHash(deletedByLastName, result, 31);
        // deletedOn closes the chain without a trailing multiply.
        return deletedOn.hashCode() + result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DepartureStaffDetailsDto(createdByFirstName=")
                .append(createdByFirstName).append(", createdByLastName=").append(createdByLastName)
                .append(", createdOn=").append(createdOn).append(", modifiedByFirstName=").append(modifiedByFirstName)
                .append(", modifiedByLastName=").append(modifiedByLastName).append(", modifiedOn=").append(modifiedOn)
                .append(", deletedByFirstName=").append(deletedByFirstName).append(", deletedByLastName=")
                .append(deletedByLastName).append(", deletedOn="), deletedOn, ')');
    }
}
