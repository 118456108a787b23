/*
 * Immutable display model of a badge in a list, with a required id and status type and an optional
 * image link; equals, hashCode and toString are value-based.
 */
package badges;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.badges.BadgeStatusType;

public final class BadgeUiModel {
    public final String id;
    public final String imageLink;
    public final BadgeStatusType statusType;

    public BadgeUiModel(String id, String imageLink, BadgeStatusType statusType) {
        // A null id or statusType throws here; hashCode relies on both being non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(statusType, "statusType");
        this.id = id;
        this.imageLink = imageLink;
        this.statusType = statusType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeUiModel)) {
            return false;
        }
        BadgeUiModel badgeUiModel = (BadgeUiModel) obj;
        // statusType is an enum, so identity comparison is enough.
        return Intrinsics.areEqual(this.id, badgeUiModel.id) && Intrinsics.areEqual(this.imageLink, badgeUiModel.imageLink) && this.statusType == badgeUiModel.statusType;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        String imageLink = this.imageLink;
        // Computes (id hash * 31 + imageLink hash, with null as 0) * 31 + statusType hash. The
        // enum part is identity-based, so the result can vary between JVM runs.
        return this.statusType.hashCode() + ((result + (imageLink == null ? 0 : imageLink.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String imageLink = this.imageLink;
        BadgeStatusType statusType = this.statusType;
        StringBuilder sb = new StringBuilder("BadgeUiModel(id=");
        sb.append(id);
        sb.append(", imageLink=");
        sb.append(imageLink);
        sb.append(", statusType=");
        sb.append(statusType);
        sb.append(')');
        return sb.toString();
    }
}
