/*
 * Wraps a single image string, which may be null, with value equality, hashing and a readable
 * form.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileImageUiModel {

    public final String image;

    /**
     * There is no null check here, unlike the other constructors in these files that check their
     * arguments. A null image is accepted and handled by equals and hashCode.
     */
    public UpdateProfileImageUiModel(String image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateProfileImageUiModel)) return false;
        final UpdateProfileImageUiModel that = (UpdateProfileImageUiModel) o;

        if (!Intrinsics.areEqual(image, that.image)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null image hashes to 0, which is consistent with equals treating two null images as
        // equal.
        return image == null ? 0 : image.hashCode();
    }

    @Override
    public String toString() {
        // The label reads UpdateProfileImageUIModel, with a capital UI.
        final StringBuilder sb = new StringBuilder("UpdateProfileImageUIModel(");
        sb.append("image=");
        sb.append(image);
        sb.append(')');
        return sb.toString();
    }
}
