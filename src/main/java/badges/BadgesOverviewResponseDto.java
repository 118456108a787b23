package badges;

import java.util.List;

@hl.e_2
public final class BadgesOverviewResponseDto {
    public static final BadgesOverviewResponseDtoSerializerHolder Companion = new BadgesOverviewResponseDtoSerializerHolder();
    /**
     * Indexed by element. Slot 0 is null because element 0 has no entry here, and slot 1 serves
     * the badges list.
     */
    public static final hl.b_2[] childSerializers = {null, new kl.d_2(BadgeOverviewDtoSerializer.INSTANCE, 0)};
    public final List badges;
    public final Boolean hasCompletedBadges;

    /**
     * Bit 1 is hasCompletedBadges and bit 2 is badges. Either value may be null.
     */
    public BadgesOverviewResponseDto(int readMask, Boolean hasCompletedBadges, List badges) {
        // Both fields are required.
        if (3 != (readMask & 3)) {
            // Example: mask 1 lacks badges, so 1 & 3 = 1 != 3. If this call returns, throw null
            // raises NullPointerException.
            lk.c_2.U(readMask, 3, BadgesOverviewResponseDtoSerializer.descriptor);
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
        return bh.g_2.f(this.hasCompletedBadges, badgesOverviewResponseDto.hasCompletedBadges) && bh.g_2.f(this.badges, badgesOverviewResponseDto.badges);
    }

    @Override
    public final int hashCode() {
        Boolean hasCompletedBadges = this.hasCompletedBadges;
        int result = (hasCompletedBadges == null ? 0 : hasCompletedBadges.hashCode()) * 31;
        List badges = this.badges;
        return result + (badges != null ? badges.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgesOverviewResponseDto(hasCompletedBadges=");
        sb.append(this.hasCompletedBadges);
        sb.append(", badges=");
        return unnamed.StringBuilderHelper.appendListAndBuild(sb, this.badges, ')');
    }
}
