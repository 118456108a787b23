/*
 * Groups accountData, fmsSettings, staffData and an optional list of feature strings into one
 * serializable profile. equals, hashCode and toString work over those four parts in that order.
 * ProfileDtoSerializer decodes the three nested objects with their own serializers and the list
 * with the serializer kept in childSerializers. It then calls the mask constructor, which requires
 * all four elements to have been read. The public constructor checks only that accountData and
 * staffData are non-null.
 */
package app.profile.dto;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileDTO {
    public static final ProfileDtoCompanion Companion = new ProfileDtoCompanion();
    /**
     * Indexed like the descriptor elements. Only slot 3 holds a serializer, an ArrayListSerializer
     * of strings for features, and ProfileDtoSerializer reads it from here when encoding and
     * decoding; the other slots stay null because the nested objects use their own serializer
     * singletons.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final AccountDataDTO accountData;
    public final FmsSettingsDTO fmsSettings;
    public final StaffDataDto staffData;
    public final List<String> features;

    /**
     * A null accountData or staffData throws before any field is set. fmsSettings and features are
     * stored as given without a check.
     */
    public ProfileDTO(AccountDataDTO accountDataDTO, FmsSettingsDTO fmsSettingsDTO, StaffDataDto staffDataDto, List<String> list) {
        Intrinsics.checkNotNullParameter(accountDataDTO, "accountData");
        Intrinsics.checkNotNullParameter(staffDataDto, "staffData");
        this.accountData = accountDataDTO;
        this.fmsSettings = fmsSettingsDTO;
        this.staffData = staffDataDto;
        this.features = list;
    }

    /**
     * Returns true for the same instance. Otherwise all four parts must match by areEqual, which
     * delegates to the nested DTOs' own equals and to List.equals for features.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileDTO) {
                ProfileDTO profileDTO = (ProfileDTO) obj;
                if (!Intrinsics.areEqual(this.accountData, profileDTO.accountData) || !Intrinsics.areEqual(this.fmsSettings, profileDTO.fmsSettings) || !Intrinsics.areEqual(this.staffData, profileDTO.staffData) || !Intrinsics.areEqual(this.features, profileDTO.features)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the four parts with multiplier 31. Only features is guarded, contributing 0 when it
     * is null.
     */
    public final int hashCode() {
        int i = 0;
        int hashCode = ((((this.accountData.hashCode() * 31) + this.fmsSettings.hashCode()) * 31) + this.staffData.hashCode()) * 31;
        List<String> list = this.features;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("ProfileDTO(");
        sb2.append("accountData=");
        sb2.append(this.accountData);
        sb2.append(", ");
        sb2.append("fmsSettings=");
        sb2.append(this.fmsSettings);
        sb2.append(", ");
        sb2.append("staffData=");
        sb2.append(this.staffData);
        sb2.append(", ");
        sb2.append("features=");
        sb2.append(this.features);
        sb2.append(')');
        return sb.toString();
    }

    public ProfileDTO(int i, AccountDataDTO accountDataDTO, FmsSettingsDTO fmsSettingsDTO, StaffDataDto staffDataDto, List list) {
        // all four elements are required
        if (15 != (i & 15)) {
            // Mask 15 is 1+2+4+8, one bit per element. This constructor does not repeat the public
            // constructor's non-null checks.
            PluginExceptionsKt.throwMissingFieldException(i, 15, ProfileDtoSerializer.descriptor);
            throw null;
        }
        this.accountData = accountDataDTO;
        this.fmsSettings = fmsSettingsDTO;
        this.staffData = staffDataDto;
        this.features = list;
    }
}
