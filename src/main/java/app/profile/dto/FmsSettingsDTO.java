/*
 * Holds four nullable string settings keyed by vehicleId and gives them value semantics through
 * equals, hashCode and toString. It can be built in two ways. The four-argument constructor stores
 * whatever it is given with no checks. The mask constructor, used by FmsSettingsDtoSerializer,
 * first requires that all four elements were read. The Companion exposes the shared serializer.
 */
package app.profile.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FmsSettingsDTO {
    public static final FmsSettingsDtoCompanion Companion = new FmsSettingsDtoCompanion();
    public final String fuelConsumptionType;
    public final String gasUnit;
    public final String units;
    public final String vehicleId;

    /**
     * Stores the arguments as given, in the order vehicleId, fuelConsumptionType, gasUnit, units;
     * null is allowed for every field.
     */
    public FmsSettingsDTO(String str, String str2, String str3, String str4) {
        this.vehicleId = str;
        this.fuelConsumptionType = str2;
        this.gasUnit = str3;
        this.units = str4;
    }

    /**
     * Identity short-circuits to true. Otherwise another FmsSettingsDTO matches only when all four
     * fields are equal under null-safe areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FmsSettingsDTO) {
                FmsSettingsDTO fmsSettingsDTO = (FmsSettingsDTO) obj;
                if (!Intrinsics.areEqual(this.vehicleId, fmsSettingsDTO.vehicleId) || !Intrinsics.areEqual(this.fuelConsumptionType, fmsSettingsDTO.fuelConsumptionType) || !Intrinsics.areEqual(this.gasUnit, fmsSettingsDTO.gasUnit) || !Intrinsics.areEqual(this.units, fmsSettingsDTO.units)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes in equals order with multiplier 31, using 0 for a null field; for example, all four
     * fields null gives 0.
     */
    public final int hashCode() {
        String str = this.vehicleId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fuelConsumptionType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.gasUnit;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.units;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("FmsSettingsDTO(");
        sb2.append("vehicleId=");
        sb2.append(this.vehicleId);
        sb2.append(", ");
        sb2.append("fuelConsumptionType=");
        sb2.append(this.fuelConsumptionType);
        sb2.append(", ");
        sb2.append("gasUnit=");
        sb2.append(this.gasUnit);
        sb2.append(", ");
        sb2.append("units=");
        sb2.append(this.units);
        sb2.append(')');
        return sb.toString();
    }

    public FmsSettingsDTO(int i, String str, String str2, String str3, String str4) {
        // all four elements are required
        if (15 != (i & 15)) {
            // Bits 1, 2, 4 and 8 sum to 15. A payload missing units leaves bit 8 clear, giving 7,
            // and the helper throws with the absent element named from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 15, FmsSettingsDtoSerializer.descriptor);
            throw null;
        }
        this.vehicleId = str;
        this.fuelConsumptionType = str2;
        this.gasUnit = str3;
        this.units = str4;
    }
}
