/*
 * Carries one equipment entry as an immutable value: an external reference and type, four optional
 * text fields, a required feature set, optional rtc data, and favorite and owner flags. The public
 * constructor requires the reference, type and features and sets both flags to true. The second
 * constructor is called by EquipmentDTOSerializer with a bit mask of the elements it read; it
 * applies defaults for absent optional elements and throws for absent required ones. equals,
 * hashCode and toString cover the same ten fields, and Companion hands out the serializer.
 */
package app.cache;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import unnamed.GeneralUtils;

@Serializable
public final class EquipmentDTO {
    public final String externalEquipmentReference;
    public final String equipmentType;
    public final String alias;
    public final String registrationNumber;
    public final String identification;
    public final String brand;
    public final EquipmentFeaturesDTO supportedFeatures;
    public final EquipmentRtcDataDTO rtcData;
    public final boolean isFavorite;
    public final boolean isOwner;
    /**
     * Gives callers the generated serializer through serializer().
     */
    public static final EquipmentDTOCompanion Companion = new 
            EquipmentDTOCompanion();

    /**
     * alias, registrationNumber, identification, brand and rtcData may be null; the other three
     * references are checked and rejected when null.
     */
    public EquipmentDTO(String externalEquipmentReference, String equipmentType, String alias, 
            String registrationNumber, String identification, String brand, 
            EquipmentFeaturesDTO supportedFeatures, EquipmentRtcDataDTO rtcData) {
        Intrinsics.checkNotNullParameter(externalEquipmentReference,"externalEquipmentReference");
        Intrinsics.checkNotNullParameter(equipmentType,"equipmentType");
        Intrinsics.checkNotNullParameter(supportedFeatures,"supportedFeatures");
        this.externalEquipmentReference = externalEquipmentReference;
        this.equipmentType = equipmentType;
        this.alias = alias;
        this.registrationNumber = registrationNumber;
        this.identification = identification;
        this.brand = brand;
        this.supportedFeatures = supportedFeatures;
        this.rtcData = rtcData;
        // This constructor takes no flag arguments, so every instance built here is both a
        // favorite and an owner.
        this.isFavorite = true;
        this.isOwner = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this== obj) {
            return true;
        }
        if(!(obj instanceof EquipmentDTO)) {
            return false;
        }
        EquipmentDTO equipmentDTO = (EquipmentDTO)obj;
        // Fields are compared in declaration order and the first difference returns false;
        // areEqual treats two nulls as equal.
        if(!Intrinsics.areEqual(this.externalEquipmentReference,
                equipmentDTO.externalEquipmentReference)) {
            return false;
        } else if(!Intrinsics.areEqual(this.equipmentType,equipmentDTO.equipmentType)) {
            return false;
        } else if(!Intrinsics.areEqual(this.alias, equipmentDTO.alias)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.registrationNumber, equipmentDTO.registrationNumber)) {
            return false;
        } else if(!Intrinsics.areEqual(this.identification, equipmentDTO.identification)) {
            return false;
        } else if(!Intrinsics.areEqual(this.brand, equipmentDTO.brand)) {
            return false;
        } else if(!Intrinsics.areEqual(this.supportedFeatures, equipmentDTO.supportedFeatures)) {
            return false;
        } else if(!Intrinsics.areEqual(this.rtcData, equipmentDTO.rtcData)) {
            return false;
        } else if(this.isFavorite!=equipmentDTO.isFavorite) {
            return false;
        } else {
            return this.isOwner==equipmentDTO.isOwner;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same ten fields that equals compares, in
        // declaration order. Null strings and a null rtcData count as 0, and booleans count as 1
        // or 0.
        int result = GeneralUtils.accumulateHash(this.equipmentType,
                this.externalEquipmentReference.hashCode()*31,31);
        result = (result + (this.alias == null ? 0 : this.alias.hashCode()))*31;
        result = (result + (this.registrationNumber == null ? 0 : this.registrationNumber.hashCode()))*31;
        result = (result + (this.identification == null ? 0 : this.identification.hashCode()))*31;
        result = (result + (this.brand == null ? 0 : this.brand.hashCode()))*31;
        result = (this.supportedFeatures.hashCode() + result)*31;
        result = ((this.rtcData == null ? 0 : this.rtcData.hashCode()) + result)*31;
        result = (result + (this.isFavorite ? 1 : 0))*31;
        return result + (this.isOwner ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EquipmentDTO(externalEquipmentReference=");
        builder.append(this.externalEquipmentReference);
        builder.append(", equipmentType=");
        builder.append(this.equipmentType);
        builder.append(", alias=");
        builder.append(this.alias);
        builder.append(", registrationNumber=");
        builder.append(this.registrationNumber);
        builder.append(", identification=");
        builder.append(this.identification);
        builder.append(", brand=");
        builder.append(this.brand);
        builder.append(", supportedFeatures=");
        builder.append(this.supportedFeatures);
        builder.append(", rtcData=");
        builder.append(this.rtcData);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", isOwner=");
        return GeneralUtils.appendObjectAndChar(builder,this.isOwner,')');
    }

    /**
     * Called by EquipmentDTOSerializer.deserialize. Bit n of seen is set when descriptor element n
     * was read, and an argument is trusted only where its bit says so.
     */
    public EquipmentDTO(int seen, String externalEquipmentReference, String equipmentType, String alias, 
            String registrationNumber, String identification, String brand, 
            EquipmentFeaturesDTO supportedFeatures, EquipmentRtcDataDTO rtcData, boolean isFavorite, 
            boolean isOwner) {
        // Fields 2 to 7 and 9 have no default value and must have been read
        if(0x2FC!=(seen&0x2FC)) {
            // Example: if rtcData was not read, bit 0x80 is clear, seen & 0x2FC no longer equals
            // 0x2FC, and a missing-field exception naming the descriptor is thrown.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen,0x2FC,EquipmentDTOSerializer.descriptor);
            throw null;
        }
        // Element 0 is optional, so when it is absent the reference becomes "". For example, seen
        // = 0x2FE keeps the given equipmentType but sets the reference to "".
        if((seen&1)==0) {
            this.externalEquipmentReference = "";
        }
        else {
            this.externalEquipmentReference = externalEquipmentReference;
        }

        if((seen&2)==0) {
            this.equipmentType = "";
        }
        else {
            this.equipmentType = equipmentType;
        }

        // These are taken as given because the mask check above has already guaranteed their bits.
        this.alias = alias;
        this.registrationNumber = registrationNumber;
        this.identification = identification;
        this.brand = brand;
        this.supportedFeatures = supportedFeatures;
        this.rtcData = rtcData;
        // An absent favorite element defaults to false here, unlike the public constructor, which
        // sets true.
        if((seen&0x100)== 0) {
            this.isFavorite = false;
        }
        else {
            this.isFavorite = isFavorite;
        }
        this.isOwner = isOwner;
    }
}
