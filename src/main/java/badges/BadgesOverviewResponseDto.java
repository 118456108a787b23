/*
 * Immutable serializable response holding a nullable completed-badges flag and a nullable list of
 * BadgeOverviewDto entries. BadgesOverviewResponseDtoSerializer builds it and requires both keys
 * to appear, even if their values are null.
 */
package badges;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class BadgesOverviewResponseDto {
    public static final BadgesOverviewResponseDtoSerializerHolder Companion = new BadgesOverviewResponseDtoSerializerHolder();
    /**
     * Per-element serializers shared with BadgesOverviewResponseDtoSerializer and indexed like its
     * descriptor. Slot 0 is null because the Boolean element uses BooleanSerializer directly. Slot
     * 1 decodes and encodes the list, using BadgeOverviewDtoSerializer for each item.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(BadgeOverviewDtoSerializer.INSTANCE)};
    public final List<BadgeOverviewDto> badges;
    public final Boolean hasCompletedBadges;

    public BadgesOverviewResponseDto(int readMask, Boolean hasCompletedBadges, List badges) {
        // Both fields are required.
        if (3 != (readMask & 3)) {
            // 3 covers bits 0 and 1. For example, a mask of 1 (badges key missing) gives 1 & 3 =
            // 1, which throws.
            PluginExceptionsKt.throwMissingFieldException(readMask, 3, BadgesOverviewResponseDtoSerializer.descriptor);
            throw null;
        }
        this.hasCompletedBadges = hasCompletedBadges;
        this.badges = badges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgesOverviewResponseDto)) {
            return false;
        }
        BadgesOverviewResponseDto badgesOverviewResponseDto = (BadgesOverviewResponseDto) obj;
        return Intrinsics.areEqual(this.hasCompletedBadges, badgesOverviewResponseDto.hasCompletedBadges) && Intrinsics.areEqual(this.badges, badgesOverviewResponseDto.badges);
    }

    @Override
    public final int hashCode() {
        Boolean hasCompletedBadges = this.hasCompletedBadges;
        // The flag hash (null as 0) is multiplied by 31 and added to the list hash (null as 0).
        int result = (hasCompletedBadges == null ? 0 : hasCompletedBadges.hashCode()) * 31;
        List badges = this.badges;
        return result + (badges != null ? badges.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgesOverviewResponseDto(hasCompletedBadges=");
        sb.append(this.hasCompletedBadges);
        sb.append(", badges=");
        return unnamed.GeneralUtils.appendListAndChar(sb, this.badges, ')');
    }
}
