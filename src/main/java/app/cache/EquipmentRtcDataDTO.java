/*
 * Immutable value holder for an RTC type and version string pair, read and written through its
 * companion's serializer. The flag constructor used in decoding rejects input that lacks either
 * element, while equals, hashCode and toString treat both fields null-safely.
 */
package app.cache;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class EquipmentRtcDataDTO {
    public static final EquipmentRtcDataDTOCompanion Companion = new EquipmentRtcDataDTOCompanion();
    public final String type;
    public final String version;

    // Default constructor
    public EquipmentRtcDataDTO() {
        this.type = null;
        this.version = null;
    }

    /**
     * Bit 1 marks type as read and bit 2 marks version, so both must be set; for example flags 1
     * fails the 3 mask check, and the exception is told which elements were required.
     */
    public EquipmentRtcDataDTO(int flags, String type, String version) {
        if (3 != (flags & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(flags, 3, EquipmentRtcDataDTOSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.version = version;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EquipmentRtcDataDTO)) {
            return false;
        } else {
            EquipmentRtcDataDTO that = (EquipmentRtcDataDTO) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.version, that.version);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so two null fields give a hash of 0.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = result * 31 + (this.version == null ? 0 : this.version.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EquipmentRtcDataDTO(type=" + this.type + ", version=" + this.version + ")";
    }
}
