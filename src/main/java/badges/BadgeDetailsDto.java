/*
 * Immutable serializable record of one badge's details, with six nullable string fields built by
 * BadgeDetailsDtoSerializer during decoding. The serializer passes in a bit mask of the elements
 * it saw. The constructor rejects the record unless all six bits are set, so a field that is
 * present with a null value is accepted but a missing key is not. Companion hands out the
 * serializer, and equals, hashCode and toString compare and print all six fields.
 */
package badges;

import unnamed.GeneralUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BadgeDetailsDto {
    /**
     * Entry point that returns BadgeDetailsDtoSerializer.INSTANCE to code that looks the
     * serializer up through the companion.
     */
    public static final BadgeDetailsDtoSerializerHolder Companion = new BadgeDetailsDtoSerializerHolder();
    public final String completedAt;
    public final String description;
    public final String id;
    public final String image;
    public final String status;
    public final String title;

    public BadgeDetailsDto(int readMask, String id, String title, String description, String image, String status, String completedAt) {
        // All six fields are required.
        if (63 != (readMask & 63)) {
            // 63 covers bits 0 to 5. For example, a mask of 47 lacks bit 4 (status, value 16), so
            // 47 & 63 = 47 fails and the missing-field exception names the absent element.
            PluginExceptionsKt.throwMissingFieldException(readMask, 63, BadgeDetailsDtoSerializer.descriptor);
            // throwMissingFieldException throws, so this line is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.status = status;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeDetailsDto)) {
            return false;
        }
        BadgeDetailsDto badgeDetailsDto = (BadgeDetailsDto) obj;
        return Intrinsics.areEqual(this.id, badgeDetailsDto.id) && Intrinsics.areEqual(this.title, badgeDetailsDto.title) && Intrinsics.areEqual(this.description, badgeDetailsDto.description) && Intrinsics.areEqual(this.image, badgeDetailsDto.image) && Intrinsics.areEqual(this.status, badgeDetailsDto.status) && Intrinsics.areEqual(this.completedAt, badgeDetailsDto.completedAt);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Standard 31-multiplier fold over all six fields in declaration order, with null counted
        // as 0, consistent with equals; six null fields give 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String completedAt = this.completedAt;
        return result + (completedAt != null ? completedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeDetailsDto(id=").append(this.id).append(", title=").append(this.title)
                .append(", description=").append(this.description).append(", image=").append(this.image)
                .append(", status=").append(this.status).append(", completedAt=");
        return GeneralUtils.appendAndBuild(sb, this.completedAt, ')');
    }
}
