/*
 * Wraps a single TotalOdometerDataModel in a serializable envelope with value equality. Its
 * constructor is the one a deserializer calls, taking a bitmask of the elements read. The
 * companion hands out TotalOdometerDataModelDTOSerializer for this type.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TotalOdometerDataModelDto {
    public static final TotalOdometerDataModelDtoCompanion Companion = new TotalOdometerDataModelDtoCompanion();
    public final TotalOdometerDataModel data;

    public TotalOdometerDataModelDto(int seen, TotalOdometerDataModel data) {
        // Bit 0 marks the data element. If it was never read, seen & 1 is 0 and
        // throwMissingFieldException throws, naming the missing element from the serializer's
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TotalOdometerDataModelDTOSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotalOdometerDataModelDto)) {
            return false;
        }
        TotalOdometerDataModelDto that = (TotalOdometerDataModelDto) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("TotalOdometerDataModelDTO(data=").append(this.data).append(')').toString();
    }
}
