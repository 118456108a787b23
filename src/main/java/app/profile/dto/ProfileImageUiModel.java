/*
 * Wraps one non-null image URL string with value equality: equals compares the URL, hashCode is
 * the URL's hash, and toString prints it.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageUiModel {
    public final String imageUrl;

    /**
     * A null argument throws, reported under the name imageURL. That check is what lets hashCode
     * call imageUrl.hashCode() without a guard.
     */
    public ProfileImageUiModel(String str) {
        Intrinsics.checkNotNullParameter(str, "imageURL");
        this.imageUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileImageUiModel) {
                if (!Intrinsics.areEqual(this.imageUrl, ((ProfileImageUiModel) obj).imageUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileImageUIModel(").append("imageURL=").append(this.imageUrl).append(')');
        return sb.toString();
    }
}
