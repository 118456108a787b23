/*
 * Holds one piece of equipment as a serializable value with value-based equals, hashCode and
 * toString over all twenty fields. Decoded instances come through the seenMask constructor. It
 * fills absent optional fields with defaults and throws when rtcType or isAcmeEquipment is
 * missing. Code that builds instances directly uses the mask constructor, where each set bit picks
 * the same default as decoding would. The static childSerializers table supplies a serializer for
 * each field position that needs a specific one. isFavorite and isSelected are the only fields
 * that can change after construction, and both take part in equals and hashCode.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import shared.library.veldaria.domain.EquipmentType;
import shared.library.veldaria.domain.RtcType;
import shared.library.veldaria.domain.VehicleIdentifierType;

import unnamed.GeneralUtils;


@Serializable
public final class EquipmentUiModel {

    public static final EquipmentUiModelCompanion Companion = new EquipmentUiModelCompanion();
    /**
     * Indexed by field position, from 0 for externalEquipmentReference to 19 for rtcVersion. These
     * are the same positions as the bits of seenMask and mask. It is filled once by the static
     * block at the end of the class.
     */
    public static final KSerializer[] childSerializers;

    public final String externalEquipmentReference;
    public final VehicleIdentifierType userVehicleIdentifierType;
    public final VehicleIdentifierType vehicleIdentifierType;
    /**
     * Unlike every other boolean here, this one defaults to true when it is absent on decode or
     * masked in the other constructor.
     */
    public final boolean isUserVehicleIdentifierType;
    public final String name;
    public final String chassisNumber;
    public final String alias;
    public final boolean hasEngineHeater;
    public final boolean hasCabHeater;
    public final boolean hasEquipmentStatus;
    public final boolean hasDepartureScheduling;
    public final EquipmentType equipmentType;
    /**
     * identification, registrationNumber and rtcVersion are the nullable fields. Their default is
     * null, and hashCode counts a null as 0.
     */
    public final String identification;
    public final String registrationNumber;
    /**
     * Has no default in either constructor: decoding requires it, and the mask constructor rejects
     * null for it.
     */
    public final RtcType rtcType;
    public final String brand;
    /**
     * isFavorite and isSelected are not final and both feed equals and hashCode. Changing one
     * while the instance sits in a hash set or is used as a map key changes its hash, so it must
     * be removed first.
     */
    public boolean isFavorite;
    public boolean isSelected;
    /**
     * Required on decode and never defaulted by either constructor, so the caller's or decoder's
     * value is always kept.
     */
    public final boolean isAcmeEquipment;
    public final String rtcVersion;

    // Deserialization constructor: each bit of seenMask tells whether the matching field was present.
    public EquipmentUiModel(int seenMask, String externalEquipmentReference, VehicleIdentifierType userVehicleIdentifierType, VehicleIdentifierType vehicleIdentifierType, boolean isUserVehicleIdentifierType, String name, String chassisNumber, String alias, boolean hasEngineHeater, boolean hasCabHeater, boolean hasEquipmentStatus, boolean hasDepartureScheduling, EquipmentType equipmentType, String identification, String registrationNumber, RtcType rtcType, String brand, boolean isFavorite, boolean isSelected, boolean isAcmeEquipment, String rtcVersion) {
        // 278528 is 16384 + 262144, bits 14 and 18, the positions of rtcType and isAcmeEquipment,
        // the two fields with no default. Example: a seenMask of 16384 alone fails here, and
        // throwMissingFieldException reports the missing element against the serializer's
        // descriptor.
        if (278528 != (seenMask & 278528)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 278528, EquipmentUiModelSerializer.descriptor);
            throw null;
        }
        // Example: seenMask 278529 has bit 0 set, so the decoded reference is kept; 278528 has it
        // clear, so the field becomes empty.
        if ((seenMask & 1) == 0) {
            this.externalEquipmentReference = "";
        } else {
            this.externalEquipmentReference = externalEquipmentReference;
        }
        this.userVehicleIdentifierType = (seenMask & 2) == 0 ? VehicleIdentifierType.NONE : userVehicleIdentifierType;
        this.vehicleIdentifierType = (seenMask & 4) == 0 ? VehicleIdentifierType.NONE : vehicleIdentifierType;
        // Absent means true here, not false.
        this.isUserVehicleIdentifierType = (seenMask & 8) == 0 ? true : isUserVehicleIdentifierType;
        if ((seenMask & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 32) == 0) {
            this.chassisNumber = "";
        } else {
            this.chassisNumber = chassisNumber;
        }
        if ((seenMask & 64) == 0) {
            this.alias = "";
        } else {
            this.alias = alias;
        }
        if ((seenMask & 128) == 0) {
            this.hasEngineHeater = false;
        } else {
            this.hasEngineHeater = hasEngineHeater;
        }
        if ((seenMask & 256) == 0) {
            this.hasCabHeater = false;
        } else {
            this.hasCabHeater = hasCabHeater;
        }
        if ((seenMask & 512) == 0) {
            this.hasEquipmentStatus = false;
        } else {
            this.hasEquipmentStatus = hasEquipmentStatus;
        }
        if ((seenMask & 1024) == 0) {
            this.hasDepartureScheduling = false;
        } else {
            this.hasDepartureScheduling = hasDepartureScheduling;
        }
        // EquipmentType.UNDETERMINED and VehicleIdentifierType.NONE serve as the enum defaults, so
        // these fields are never left null by a missing element.
        this.equipmentType = (seenMask & 2048) == 0 ? EquipmentType.UNDETERMINED : equipmentType;
        if ((seenMask & 4096) == 0) {
            this.identification = null;
        } else {
            this.identification = identification;
        }
        if ((seenMask & 8192) == 0) {
            this.registrationNumber = null;
        } else {
            this.registrationNumber = registrationNumber;
        }
        // No bit test is needed here, because the check at the top already proved bit 14 was set.
        this.rtcType = rtcType;
        if ((32768 & seenMask) == 0) {
            this.brand = "";
        } else {
            this.brand = brand;
        }
        if ((65536 & seenMask) == 0) {
            this.isFavorite = false;
        } else {
            this.isFavorite = isFavorite;
        }
        // Bit 17 is the only way isSelected can start out true; the other constructor always sets
        // it false.
        if ((131072 & seenMask) == 0) {
            this.isSelected = false;
        } else {
            this.isSelected = isSelected;
        }
        // Bit 18 is likewise guaranteed by the check at the top, so the decoded value is taken as
        // is.
        this.isAcmeEquipment = isAcmeEquipment;
        if ((524288 & seenMask) == 0) {
            this.rtcVersion = null;
        } else {
            this.rtcVersion = rtcVersion;
        }
    }

    /**
     * Compares all twenty fields in declaration order and stops at the first difference. Strings
     * and the nullable fields go through Intrinsics.areEqual, where two nulls count as equal.
     * Enums and booleans are compared with !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentUiModel)) {
            return false;
        }
        EquipmentUiModel equipmentUiModel = (EquipmentUiModel) obj;
        if (!Intrinsics.areEqual(this.externalEquipmentReference, equipmentUiModel.externalEquipmentReference)) {
            return false;
        }
        if (this.userVehicleIdentifierType != equipmentUiModel.userVehicleIdentifierType) {
            return false;
        }
        if (this.vehicleIdentifierType != equipmentUiModel.vehicleIdentifierType) {
            return false;
        }
        if (this.isUserVehicleIdentifierType != equipmentUiModel.isUserVehicleIdentifierType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, equipmentUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chassisNumber, equipmentUiModel.chassisNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, equipmentUiModel.alias)) {
            return false;
        }
        if (this.hasEngineHeater != equipmentUiModel.hasEngineHeater) {
            return false;
        }
        if (this.hasCabHeater != equipmentUiModel.hasCabHeater) {
            return false;
        }
        if (this.hasEquipmentStatus != equipmentUiModel.hasEquipmentStatus) {
            return false;
        }
        if (this.hasDepartureScheduling != equipmentUiModel.hasDepartureScheduling) {
            return false;
        }
        if (this.equipmentType != equipmentUiModel.equipmentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identification, equipmentUiModel.identification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationNumber, equipmentUiModel.registrationNumber)) {
            return false;
        }
        if (this.rtcType != equipmentUiModel.rtcType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, equipmentUiModel.brand)) {
            return false;
        }
        if (this.isFavorite != equipmentUiModel.isFavorite) {
            return false;
        }
        if (this.isSelected != equipmentUiModel.isSelected) {
            return false;
        }
        if (this.isAcmeEquipment != equipmentUiModel.isAcmeEquipment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rtcVersion, equipmentUiModel.rtcVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twenty fields as equals in the same order, multiplying the running result by
     * 31 after each field. name, chassisNumber, alias and brand are passed to
     * GeneralUtils.accumulateHash together with the running result and 31.
     */
    @Override
    public int hashCode() {
        int result = ((this.externalEquipmentReference.hashCode() * 31) + this.userVehicleIdentifierType.hashCode()) * 31;
        result = (result + this.vehicleIdentifierType.hashCode()) * 31;
        result = (result + (this.isUserVehicleIdentifierType ? 1 : 0)) * 31;
        result = GeneralUtils.accumulateHash(this.name, result, 31);
        result = GeneralUtils.accumulateHash(this.chassisNumber, result, 31);
        result = GeneralUtils.accumulateHash(this.alias, result, 31);
        result = (result + (this.hasEngineHeater ? 1 : 0)) * 31;
        result = (result + (this.hasCabHeater ? 1 : 0)) * 31;
        result = (result + (this.hasEquipmentStatus ? 1 : 0)) * 31;
        result = (result + (this.hasDepartureScheduling ? 1 : 0)) * 31;
        result = (this.equipmentType.hashCode() + result) * 31;
        String identification = this.identification;
        // The nullable fields contribute 0 when null, so an instance with identification null
        // hashes the same as one whose identification string happens to hash to 0.
        result = (result + (identification == null ? 0 : identification.hashCode())) * 31;
        String registrationNumber = this.registrationNumber;
        result = (result + (registrationNumber == null ? 0 : registrationNumber.hashCode())) * 31;
        result = (this.rtcType.hashCode() + result) * 31;
        result = GeneralUtils.accumulateHash(this.brand, result, 31);
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        result = (result + (this.isAcmeEquipment ? 1 : 0)) * 31;
        String rtcVersion = this.rtcVersion;
        return result + (rtcVersion == null ? 0 : rtcVersion.hashCode());
    }

    /**
     * Builds the text in the form EquipmentUiModel(field=value, ...) in declaration order; nulls
     * print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EquipmentUiModel(externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", userVehicleIdentifierType=");
        sb.append(this.userVehicleIdentifierType);
        sb.append(", vehicleIdentifierType=");
        sb.append(this.vehicleIdentifierType);
        sb.append(", isUserVehicleIdentifierType=");
        sb.append(this.isUserVehicleIdentifierType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", chassisNumber=");
        sb.append(this.chassisNumber);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", hasEngineHeater=");
        sb.append(this.hasEngineHeater);
        sb.append(", hasCabHeater=");
        sb.append(this.hasCabHeater);
        sb.append(", hasEquipmentStatus=");
        sb.append(this.hasEquipmentStatus);
        sb.append(", hasDepartureScheduling=");
        sb.append(this.hasDepartureScheduling);
        sb.append(", equipmentType=");
        sb.append(this.equipmentType);
        sb.append(", identification=");
        sb.append(this.identification);
        sb.append(", registrationNumber=");
        sb.append(this.registrationNumber);
        sb.append(", rtcType=");
        sb.append(this.rtcType);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isAcmeEquipment=");
        sb.append(this.isAcmeEquipment);
        sb.append(", rtcVersion=");
        // GeneralUtils.appendStringAndChar adds the last value and the closing parenthesis, and
        // its result is returned.
        return GeneralUtils.appendStringAndChar(sb, this.rtcVersion, ')');
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public EquipmentUiModel(String externalEquipmentReference, VehicleIdentifierType userVehicleIdentifierType, VehicleIdentifierType vehicleIdentifierType, boolean isUserVehicleIdentifierType, String name, String chassisNumber, String alias, boolean hasEngineHeater, boolean hasCabHeater, boolean hasEquipmentStatus, boolean hasDepartureScheduling, EquipmentType equipmentType, String identification, String registrationNumber, RtcType rtcType, String brand, boolean isFavorite, boolean isAcmeEquipment, String rtcVersion, int mask) {
        // Reference-typed defaults are applied before the null checks below, so a null argument
        // whose bit is set still passes. Example: mask 16 with name null yields name "".
        if ((mask & 1) != 0) {
            externalEquipmentReference = "";
        }
        if ((mask & 2) != 0) {
            userVehicleIdentifierType = VehicleIdentifierType.NONE;
        }
        if ((mask & 4) != 0) {
            vehicleIdentifierType = VehicleIdentifierType.NONE;
        }
        if ((mask & 16) != 0) {
            name = "";
        }
        if ((mask & 32) != 0) {
            chassisNumber = "";
        }
        if ((mask & 64) != 0) {
            alias = "";
        }
        if ((mask & 2048) != 0) {
            equipmentType = EquipmentType.UNDETERMINED;
        }
        if ((mask & 8192) != 0) {
            registrationNumber = null;
        }
        if ((mask & 32768) != 0) {
            brand = "";
        }
        // These nine must be non-null once the defaults above are applied. identification,
        // registrationNumber and rtcVersion are not checked because they may be null.
        Intrinsics.checkNotNullParameter(externalEquipmentReference, "externalEquipmentReference");
        Intrinsics.checkNotNullParameter(userVehicleIdentifierType, "userVehicleIdentifierType");
        Intrinsics.checkNotNullParameter(vehicleIdentifierType, "vehicleIdentifierType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        Intrinsics.checkNotNullParameter(rtcType, "rtcType");
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Primitive and nullable defaults can come after the checks, because they never produce a
        // null that the checks would reject.
        if ((mask & 8) != 0) {
            isUserVehicleIdentifierType = true;
        }
        if ((mask & 128) != 0) {
            hasEngineHeater = false;
        }
        if ((mask & 256) != 0) {
            hasCabHeater = false;
        }
        if ((mask & 512) != 0) {
            hasEquipmentStatus = false;
        }
        if ((mask & 1024) != 0) {
            hasDepartureScheduling = false;
        }
        if ((mask & 4096) != 0) {
            identification = null;
        }
        if ((mask & 65536) != 0) {
            isFavorite = false;
        }
        if ((mask & 524288) != 0) {
            rtcVersion = null;
        }
        this.externalEquipmentReference = externalEquipmentReference;
        this.userVehicleIdentifierType = userVehicleIdentifierType;
        this.vehicleIdentifierType = vehicleIdentifierType;
        this.isUserVehicleIdentifierType = isUserVehicleIdentifierType;
        this.name = name;
        this.chassisNumber = chassisNumber;
        this.alias = alias;
        this.hasEngineHeater = hasEngineHeater;
        this.hasCabHeater = hasCabHeater;
        this.hasEquipmentStatus = hasEquipmentStatus;
        this.hasDepartureScheduling = hasDepartureScheduling;
        this.equipmentType = equipmentType;
        this.identification = identification;
        this.registrationNumber = registrationNumber;
        this.rtcType = rtcType;
        this.brand = brand;
        this.isFavorite = isFavorite;
        // isSelected has no parameter and always starts false here. Bits 14, 17 and 18 of mask
        // have no effect, so rtcType and isAcmeEquipment always keep the caller's values.
        this.isSelected = false;
        this.isAcmeEquipment = isAcmeEquipment;
        this.rtcVersion = rtcVersion;
    }

    // Serializers for the elements that need one; null entries use the default.
    static {
        // Twenty slots, one per field position. Slots 1 and 2 hold the VehicleIdentifierType
        // fields, 11 holds equipmentType and 14 holds rtcType.
        KSerializer[] serializerArr = new KSerializer[20];
        serializerArr[1] = VehicleIdentifierType.Companion.serializer();
        serializerArr[2] = VehicleIdentifierType.Companion.serializer();
        // Both enum serializers are built from the given serial name and the constants returned by
        // values().
        serializerArr[11] = EnumsKt.createSimpleEnumSerializer("shared.library.veldaria.domain.EquipmentType", EquipmentType.values());
        serializerArr[14] = EnumsKt.createSimpleEnumSerializer("shared.library.veldaria.domain.RtcType", RtcType.values());
        childSerializers = serializerArr;
    }
}
