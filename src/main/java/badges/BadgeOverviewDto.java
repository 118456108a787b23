/*
 * Immutable serializable record of one badge as listed in an overview: id, image and status, each
 * a nullable string. BadgeOverviewDtoSerializer builds it, and the constructor requires that all
 * three elements appeared in the input, though any of them may hold null.
 */
package badges;

import unnamed.GeneralUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BadgeOverviewDto {
    public static final BadgeOverviewDtoSerializerHolder Companion = new BadgeOverviewDtoSerializerHolder();
    public final String id;
    public final String image;
    public final String status;

    public BadgeOverviewDto(int readMask, String id, String image, String status) {
        // All three fields are required.
        if (7 != (readMask & 7)) {
            // 7 covers bits 0 to 2. For example, a mask of 5 (id and status read, image missing)
            // gives 5 & 7 = 5, which throws and names image.
            PluginExceptionsKt.throwMissingFieldException(readMask, 7, BadgeOverviewDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.image = image;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-instance comparison skips every check and reaches the final return true.
        // Otherwise each field must match, in the order id, image, status.
        if (this != obj) {
            if (!(obj instanceof BadgeOverviewDto)) {
                return false;
            }
            BadgeOverviewDto badgeOverviewDto = (BadgeOverviewDto) obj;
            if (!Intrinsics.areEqual(this.id, badgeOverviewDto.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, badgeOverviewDto.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, badgeOverviewDto.status)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // 31-multiplier fold over the three fields with null counted as 0; all null gives 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeOverviewDto(id=").append(this.id).append(", image=").append(this.image)
                .append(", status=");
        return GeneralUtils.appendAndBuild(sb, this.status, ')');
    }
}
