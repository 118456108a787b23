/*
 * Carries four nullable strings that describe a piece of equipment: chassis number, registration
 * number, alias and vin. Instances come only from the mask constructor that
 * BrideVexEquipmentDetailsDataModelSerializer calls. That constructor requires all four fields to
 * be present in the input but still allows each to be null. equals, hashCode and toString all walk
 * the fields in the same order as the serial elements.
 */
package app.bridevex;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.GeneralUtils;

@Serializable
public final class BrideVexEquipmentDetailsDataModel {

    public static final BrideVexEquipmentDetailsDataModelCompanion Companion = new BrideVexEquipmentDetailsDataModelCompanion();
    public final String alias;
    public final String chassisNumber;
    public final String registrationNumber;
    public final String vin;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public BrideVexEquipmentDetailsDataModel(int i, String str, String str2, String str3, String str4) {
        // 15 covers bits 1, 2, 4 and 8, one per field in element order; for example i = 7 means
        // vin was never read, 7 & 15 = 7 differs from 15, and construction fails.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, BrideVexEquipmentDetailsDataModelSerializer.descriptor);
            throw null;
        }
        // Arguments arrive in descriptor order: chassisNumber, registrationNumber, alias, then
        // vin.
        this.chassisNumber = str;
        this.registrationNumber = str2;
        this.alias = str3;
        this.vin = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrideVexEquipmentDetailsDataModel)) {
            return false;
        }
        BrideVexEquipmentDetailsDataModel brideVexEquipmentDetailsDataModel = (BrideVexEquipmentDetailsDataModel) obj;
        if (!Intrinsics.areEqual(this.chassisNumber, brideVexEquipmentDetailsDataModel.chassisNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationNumber, brideVexEquipmentDetailsDataModel.registrationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, brideVexEquipmentDetailsDataModel.alias)) {
            return false;
        }
        return Intrinsics.areEqual(this.vin, brideVexEquipmentDetailsDataModel.vin);
    }

    @Override
    public final int hashCode() {
        String str = this.chassisNumber;
        int i = 0;
        // Each null field adds 0; with chassisNumber "a" (hash 97) and the rest null, the result
        // is 97 * 31 * 31 * 31 = 2889727.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.registrationNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.alias;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.vin;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BrideVexEquipmentDetailsDataModel(chassisNumber=");
        sb2.append(this.chassisNumber);
        sb2.append(", registrationNumber=");
        sb2.append(this.registrationNumber);
        sb2.append(", alias=");
        sb2.append(this.alias);
        sb2.append(", vin=");
        return GeneralUtils.appendStringAndChar(sb2, this.vin, ')');
    }
}
