/*
 * Carries ten profile values: image URL, names, company, email, phone number, username, a
 * ProfileUnitsUiModel and two further URL strings. equals, hashCode and toString cover all ten
 * fields in one fixed order. The constructor rejects null for six text fields, while imageUrl,
 * editProfileUrl and changePasswordUrl may be null; hashCode mirrors that split by guarding only
 * those three.
 */
package app.profile.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataUiModel {
    public final String changePasswordUrl;
    public final String companyName;
    public final String editProfileUrl;
    public final String email;
    public final String firstName;
    public final String imageUrl;
    public final String lastName;
    public final String phoneNumber;
    public final ProfileUnitsUiModel units;
    public final String username;

    /**
     * Parameter order differs from field declaration order. imageUrl comes first, then firstName,
     * lastName, companyName, email, phoneNumber and username, which are all checked. units,
     * editProfileUrl and changePasswordUrl follow, and units is stored without a check.
     */
    public ProfileDataUiModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, ProfileUnitsUiModel profileUnitsUiModel, String str8, String str9) {
        String str10 = str2;
        String str11 = str3;
        String str12 = str4;
        String str13 = str5;
        String str14 = str6;
        String str15 = str7;
        Intrinsics.checkNotNullParameter(str10, "firstName");
        Intrinsics.checkNotNullParameter(str11, "lastName");
        Intrinsics.checkNotNullParameter(str12, "companyName");
        Intrinsics.checkNotNullParameter(str13, "email");
        Intrinsics.checkNotNullParameter(str14, "phoneNumber");
        Intrinsics.checkNotNullParameter(str15, "username");
        this.imageUrl = str;
        this.firstName = str10;
        this.lastName = str11;
        this.companyName = str12;
        this.email = str13;
        this.phoneNumber = str14;
        this.username = str15;
        this.units = profileUnitsUiModel;
        this.editProfileUrl = str8;
        this.changePasswordUrl = str9;
    }

    /**
     * Identity returns true. Otherwise every field is compared with null-safe areEqual, starting
     * with imageUrl and ending with changePasswordUrl.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileDataUiModel) {
                ProfileDataUiModel profileDataUiModel = (ProfileDataUiModel) obj;
                if (!Intrinsics.areEqual(this.imageUrl, profileDataUiModel.imageUrl) || !Intrinsics.areEqual(this.firstName, profileDataUiModel.firstName) || !Intrinsics.areEqual(this.lastName, profileDataUiModel.lastName) || !Intrinsics.areEqual(this.companyName, profileDataUiModel.companyName) || !Intrinsics.areEqual(this.email, profileDataUiModel.email) || !Intrinsics.areEqual(this.phoneNumber, profileDataUiModel.phoneNumber) || !Intrinsics.areEqual(this.username, profileDataUiModel.username) || !Intrinsics.areEqual(this.units, profileDataUiModel.units) || !Intrinsics.areEqual(this.editProfileUrl, profileDataUiModel.editProfileUrl) || !Intrinsics.areEqual(this.changePasswordUrl, profileDataUiModel.changePasswordUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.imageUrl;
        int i = 0;
        // Starts from imageUrl, or 0 if it is null. Each later field is folded in with multiplier
        // 31, in the order equals compares them. The six checked strings are hashed directly
        // because the constructor guarantees they are non-null.
        int hashCode = (((((((((((((str != null ? str.hashCode() : 0) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.companyName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.username.hashCode()) * 31;
        int hashCode2 = (hashCode + this.units.hashCode()) * 31;
        String str2 = this.editProfileUrl;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.changePasswordUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Produces ProfileDataUiModel(imageUrl=..., ..., changePasswordUrl=...) with fields in equals
     * order. A null field prints as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("ProfileDataUiModel(").append("imageUrl=").append(this.imageUrl).append(", ").append("firstName=").append(this.firstName).append(", ").append("lastName=").append(this.lastName).append(", ").append("companyName=").append(this.companyName).append(", ").append("email=").append(this.email).append(", ").append("phoneNumber=").append(this.phoneNumber).append(", ").append("username=").append(this.username).append(", ").append("units=").append(this.units).append(", ").append("editProfileUrl=").append(this.editProfileUrl).append(", ");
        StringBuilder sb2 = append;
        sb2.append("changePasswordUrl=");
        sb2.append(this.changePasswordUrl);
        sb2.append(')');
        return sb.toString();
    }
}
