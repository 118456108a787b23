/*
 * Wraps a list of VehicleStatusDto as the single required data property for kotlinx serialization.
 * The static serializers array holds a list serializer built over
 * VehicleStatusDtoSerializer.instance. VehicleStatusListDtoSerializer reads that serializer at
 * index 0 for both encoding and decoding.
 */
package app.vehicle;

import java.util.List;

import unnamed.GeneralUtils;

@kotlinx.serialization.Serializable
public final class VehicleStatusListDto {

    public static final VehicleStatusListDtoCompanion Companion = new VehicleStatusListDtoCompanion();

    /**
     * Position 0 matches the index of the data element in the descriptor.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(
            VehicleStatusDtoSerializer.instance)};

    public final List<VehicleStatusDto> data;

    /** The serializer, for Kotlin callers (the one Companion hands out). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<VehicleStatusListDto> serializer() {
        // The cast through the raw type lets the untyped instance be returned as a typed
        // serializer. It is the same object that Companion.serializer() returns.
        return (kotlinx.serialization.KSerializer<VehicleStatusListDto>) (kotlinx.serialization.KSerializer) VehicleStatusListDtoSerializer.instance;
    }

    /**
     * Only bit 0 is checked: an odd mask means data was read, and an even mask throws the
     * missing-field exception.
     */
    public VehicleStatusListDto(int i, List list) {
        // the data property is required
        if (1 != (i & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, VehicleStatusListDtoSerializer.descriptor);
            throw null;
        }
        this.data = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VehicleStatusListDto)) return false;

        VehicleStatusListDto dto = (VehicleStatusListDto) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(data, dto.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("VehicleStatusListDTO(data="),
                data, ')');
    }
}
