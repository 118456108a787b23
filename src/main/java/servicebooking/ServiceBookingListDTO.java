/*
 * Wraps the list of dashboard bookings in a single "data" element. The static childSerializers
 * array holds a list serializer for dashboard DTOs, and the list serializer class reuses it when
 * both encoding and decoding. The masked constructor, which decoding calls, requires that data was
 * present in the input.
 */
package servicebooking;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ServiceBookingListDTO {
    public static final ServiceBookingListDTOCompanion Companion = new ServiceBookingListDTOCompanion();
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ServiceBookingDashboardDTOSerializer.INSTANCE)};
    public final List data;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceBookingListDTO)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ServiceBookingListDTO) obj).data);
    }

    public final int hashCode() {
        List list = this.data;
        return list == null ? 0 : list.hashCode();
    }

    public final String toString() {
        return "ServiceBookingListDTO(data=" + this.data + ')';
    }

    /**
     * Bit 1 marks data. A mask of 0 throws, while data that was present but null is stored as
     * null.
     */
    public ServiceBookingListDTO(int seenFields, List list) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ServiceBookingListDTOSerializer.descriptor);
            throw null;
        }
        this.data = list;
    }
}
