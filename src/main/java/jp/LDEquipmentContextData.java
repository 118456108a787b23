/*
 * Immutable record describing one piece of equipment: two required strings, two capability flags,
 * a required type value and an optional version string. The constructor rejects null for the
 * strings and the type but accepts a null rtcVersion. equals, hashCode and toString all cover the
 * same six fields.
 */
package jp;


import shared.library.veldaria.domain.RtcType;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class LDEquipmentContextData {

    public final String externalEquipmentReference;
    public final String brand;
    public final boolean hasTortaDor;
    public final boolean hasDepartureScheduling;
    public final RtcType rtcType;
    public final String rtcVersion;

    public LDEquipmentContextData(String externalEquipmentReference, String brand, boolean hasTortaDor, boolean hasDepartureScheduling, RtcType rtcType, String rtcVersion) {
        // Each check throws, naming the parameter, before any field is assigned, so a half-built
        // object is never returned.
        Intrinsics.checkNotNullParameter(externalEquipmentReference, "externalEquipmentReference");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(rtcType, "rtcType");
        this.externalEquipmentReference = externalEquipmentReference;
        this.brand = brand;
        this.hasTortaDor = hasTortaDor;
        this.hasDepartureScheduling = hasDepartureScheduling;
        this.rtcType = rtcType;
        this.rtcVersion = rtcVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LDEquipmentContextData)) {
            return false;
        }
        LDEquipmentContextData other = (LDEquipmentContextData) obj;
        // rtcType is compared with ==, by identity, while the strings go through the null-safe
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.externalEquipmentReference, other.externalEquipmentReference) && Intrinsics.areEqual(this.brand, other.brand) && this.hasTortaDor == other.hasTortaDor && this.hasDepartureScheduling == other.hasDepartureScheduling && this.rtcType == other.rtcType && Intrinsics.areEqual(this.rtcVersion, other.rtcVersion);
    }

    @Override
    public final int hashCode() {
        // The chain starts from externalEquipmentReference's hash times 31 and feeds brand through
        // GeneralUtils.accumulateHash with multiplier 31. The hash must use the same fields that
        // equals compares, or equal objects could hash apart.
        int result = GeneralUtils.accumulateHash(this.brand, this.externalEquipmentReference.hashCode() * 31, 31);
        int tortaDor = this.hasTortaDor ? 1 : 0;
        // Each flag adds 1 when true and 0 when false before the next multiply by 31.
        result = (result + (tortaDor != 0 ? 1 : tortaDor)) * 31;
        int departureScheduling = this.hasDepartureScheduling ? 1 : 0;
        result = (result + (departureScheduling == 0 ? departureScheduling : 1)) * 31;
        // Equal to ((result + rtcType hash) * 31) + rtcVersion hash, where a null rtcVersion
        // contributes 0.
        return (this.rtcVersion == null ? 0 : this.rtcVersion.hashCode()) + (this.rtcType.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LDEquipmentContextData(externalEquipmentReference=");
        sb.append(this.externalEquipmentReference);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", hasTortaDor=");
        sb.append(this.hasTortaDor);
        sb.append(", hasDepartureScheduling=");
        sb.append(this.hasDepartureScheduling);
        sb.append(", rtcType=");
        sb.append(this.rtcType);
        sb.append(", rtcVersion=");
        return GeneralUtils.appendStringWithSuffix(sb, this.rtcVersion, ')');
    }
}
