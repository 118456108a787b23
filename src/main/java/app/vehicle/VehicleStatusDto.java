/*
 * Holds one vehicle status record for kotlinx serialization: a timestamp, an equipment reference,
 * an odometer reading, and optional electric and combustion status. The decoding serializer builds
 * it through the mask constructor, whose bits say which properties were present in the input. The
 * first three properties must be present, and the last two fall back to null when absent. The
 * static block creates the companion that hands out the serializer, and equals, hashCode and
 * toString cover all five properties.
 */
package app.vehicle;

@kotlinx.serialization.Serializable
public final class VehicleStatusDto {
    /**
     * Set once in the static block. Its serializer() returns VehicleStatusDtoSerializer.instance.
     */
    public static final VehicleStatusDtoCompanion Companion;

    /**
     * Unlike the other properties it is not final, so reassigning it after construction changes
     * equals and hashCode results.
     */
    public String timestamp;

    public final String externalEquipmentReference;

    public final Integer odometerIclInMeters;

    public final ElectricPropulsionStatusDTO electricPropulsionStatus;

    public final CombustionPropulsionStatusDTO combustionPropulsionStatus;


    static {
        VehicleStatusDtoCompanion vehicleStatusDTOCompanion = new VehicleStatusDtoCompanion();
        Companion = vehicleStatusDTOCompanion;
    }

    /**
     * Bits 0 to 4 of mask mark timestamp, externalEquipmentReference, odometer, electric status
     * and combustion status as present. Mask 7 means exactly the three required ones were read,
     * while mask 5 lacks bit 1 and fails. A required property that was present but decoded as null
     * still sets its bit, so these fields may hold null.
     */
    public VehicleStatusDto(int mask, String timestamp, String externalEquipmentReference, Integer odoInMeters, ElectricPropulsionStatusDTO electricPropulsionStatusDTO, CombustionPropulsionStatusDTO combustionPropulsionStatusDTO) {
        // the first three properties are required
        if (7 != (mask & 7)) {
            // throwMissingFieldException throws, and the throw null after it only lets Java see
            // that this branch ends without assigning the final fields.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 7, VehicleStatusDtoSerializer.descriptor);
            throw null;
        }
        this.timestamp = timestamp;
        this.externalEquipmentReference = externalEquipmentReference;
        this.odometerIclInMeters = odoInMeters;

        // When the bit is clear, the field is null even if an argument was passed, so without bit
        // 3 the electric argument is ignored.
        if ((mask & 8) == 0) {
            this.electricPropulsionStatus = null;
        } else {
            this.electricPropulsionStatus = electricPropulsionStatusDTO;
        }

        if ((mask & 16) == 0) {
            this.combustionPropulsionStatus = null;
        } else {
            this.combustionPropulsionStatus = combustionPropulsionStatusDTO;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VehicleStatusDto)) return false;

        VehicleStatusDto dto = (VehicleStatusDto) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(timestamp, dto.timestamp)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(externalEquipmentReference, dto.externalEquipmentReference)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(odometerIclInMeters, dto.odometerIclInMeters)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(electricPropulsionStatus, dto.electricPropulsionStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(combustionPropulsionStatus, dto.combustionPropulsionStatus)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int hash = 0;
        // Follows the 31-based chain, with each null property counting as 0. An instance whose
        // five properties are all null hashes to 0.
        hash += timestamp == null ? 0 : timestamp.hashCode();
        hash = 31 * hash + (externalEquipmentReference == null ? 0 : externalEquipmentReference.hashCode());
        hash = 31 * hash + (odometerIclInMeters == null ? 0 : odometerIclInMeters.hashCode());
        hash = 31 * hash + (electricPropulsionStatus == null ? 0 : electricPropulsionStatus.hashCode());
        hash = 31 * hash + (combustionPropulsionStatus == null ? 0 : combustionPropulsionStatus.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // The label and the last two keys end in DTO and differ from the class and field names, so
        // log searches must use these strings.
        return "VehicleStatusDTO(" +
                "timestamp=" + timestamp + ", " +
                "externalEquipmentReference=" + externalEquipmentReference + ", " +
                "odometerIclInMeters=" + odometerIclInMeters + ", " +
                "electricPropulsionStatusDTO=" + electricPropulsionStatus + ", " +
                "combustionPropulsionStatusDTO=" + combustionPropulsionStatus +
                ")";
    }
}
