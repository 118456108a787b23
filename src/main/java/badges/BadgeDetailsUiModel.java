/*
 * Immutable display model of one badge's details, with the status already resolved to a
 * BadgeStatusType rather than a raw string. id and status are required and are checked in the
 * constructor, while the other four fields may be null. equals, hashCode and toString cover all
 * six fields in declaration order.
 */
package badges;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.badges.BadgeStatusType;

public final class BadgeDetailsUiModel {
    public final String completedAt;
    public final String description;
    public final String id;
    public final String image;
    public final BadgeStatusType status;
    public final String title;

    public BadgeDetailsUiModel(String id, String title, String description, String image, BadgeStatusType status, String completedAt) {
        // Passing null for id or status throws at construction, which is why hashCode can call
        // their hashCode directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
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
        if (!(obj instanceof BadgeDetailsUiModel)) {
            return false;
        }
        BadgeDetailsUiModel badgeDetailsUiModel = (BadgeDetailsUiModel) obj;
        // status is an enum and is compared by identity; the string fields use null-safe equality.
        return Intrinsics.areEqual(this.id, badgeDetailsUiModel.id) && Intrinsics.areEqual(this.title, badgeDetailsUiModel.title) && Intrinsics.areEqual(this.description, badgeDetailsUiModel.description) && Intrinsics.areEqual(this.image, badgeDetailsUiModel.image) && this.status == badgeDetailsUiModel.status && Intrinsics.areEqual(this.completedAt, badgeDetailsUiModel.completedAt);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        // Folds image in, multiplies by 31, adds the status hash, then multiplies by 31 again
        // before completedAt is added. The enum's hash is identity-based, so this value can differ
        // between JVM runs and must not be persisted.
        result = (this.status.hashCode() + ((result + (image == null ? 0 : image.hashCode())) * 31)) * 31;
        String completedAt = this.completedAt;
        return result + (completedAt != null ? completedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String description = this.description;
        String image = this.image;
        BadgeStatusType status = this.status;
        StringBuilder sb = new StringBuilder("BadgeDetailsUiModel(id=").append(id).append(", title=").append(title).append(", description=");
        sb.append(description).append(", image=").append(image).append(", status=");
        sb.append(status);
        sb.append(", completedAt=");
        return GeneralUtils.appendAndBuild(sb, this.completedAt, ')');
    }
}
