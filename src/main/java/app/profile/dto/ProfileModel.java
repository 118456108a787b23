/*
 * Holds a fully populated profile of nine strings, among them the external staff and customer
 * references, login, customer name and country code, plus a feature list and a ProfileSettings
 * object. The constructor throws on a null in any of its eleven arguments. equals, hashCode and
 * toString then treat every field as present, walking them in constructor order.
 */
package app.profile.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileModel {
    public final String countryCode;
    public final String customerName;
    public final String email;
    public final String externalCustomerReference;
    public final String externalStaffReference;
    public final List<String> features;
    public final String firstName;
    public final String lastName;
    public final String login;
    public final ProfileSettings settings;
    public final String telephoneNumber;

    /**
     * Checks run in parameter order, so the first null argument is the one reported, and no field
     * is assigned until all eleven pass. The features list is stored without copying, so if the
     * caller later changes that list, the change shows through features and alters equals and
     * hashCode results.
     */
    public ProfileModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, List<String> list, ProfileSettings profileSettings) {
        String str10 = str;
        String str11 = str2;
        String str12 = str3;
        String str13 = str4;
        String str14 = str5;
        String str15 = str6;
        String str16 = str7;
        String str17 = str8;
        String str18 = str9;
        Intrinsics.checkNotNullParameter(str10, "externalStaffReference");
        Intrinsics.checkNotNullParameter(str11, "externalCustomerReference");
        Intrinsics.checkNotNullParameter(str12, "firstName");
        Intrinsics.checkNotNullParameter(str13, "lastName");
        Intrinsics.checkNotNullParameter(str14, "email");
        Intrinsics.checkNotNullParameter(str15, "telephoneNumber");
        Intrinsics.checkNotNullParameter(str16, "login");
        Intrinsics.checkNotNullParameter(str17, "customerName");
        Intrinsics.checkNotNullParameter(str18, "countryCode");
        List<String> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "features");
        ProfileSettings profileSettings2 = profileSettings;
        Intrinsics.checkNotNullParameter(profileSettings2, "settings");
        this.externalStaffReference = str10;
        this.externalCustomerReference = str11;
        this.firstName = str12;
        this.lastName = str13;
        this.email = str14;
        this.telephoneNumber = str15;
        this.login = str16;
        this.customerName = str17;
        this.countryCode = str18;
        this.features = list2;
        this.settings = profileSettings2;
    }

    /**
     * Identity returns true. Otherwise all eleven fields must match in constructor order, and the
     * first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileModel) {
                ProfileModel profileModel = (ProfileModel) obj;
                if (!Intrinsics.areEqual(this.externalStaffReference, profileModel.externalStaffReference) || !Intrinsics.areEqual(this.externalCustomerReference, profileModel.externalCustomerReference) || !Intrinsics.areEqual(this.firstName, profileModel.firstName) || !Intrinsics.areEqual(this.lastName, profileModel.lastName) || !Intrinsics.areEqual(this.email, profileModel.email) || !Intrinsics.areEqual(this.telephoneNumber, profileModel.telephoneNumber) || !Intrinsics.areEqual(this.login, profileModel.login) || !Intrinsics.areEqual(this.customerName, profileModel.customerName) || !Intrinsics.areEqual(this.countryCode, profileModel.countryCode) || !Intrinsics.areEqual(this.features, profileModel.features) || !Intrinsics.areEqual(this.settings, profileModel.settings)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * No null guards are needed because the constructor rejects nulls. Each step multiplies by 31
     * and adds the next field's hash, and features uses List.hashCode, so the order of its
     * elements changes the result.
     */
    public final int hashCode() {
        return (((((((((((((((((((this.externalStaffReference.hashCode() * 31) + this.externalCustomerReference.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.telephoneNumber.hashCode()) * 31) + this.login.hashCode()) * 31) + this.customerName.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.features.hashCode()) * 31) + this.settings.hashCode();
    }

    /**
     * Prints every field in constructor order as ProfileModel(externalStaffReference=...,
     * settings=...), using the features list's and settings' own toString.
     */
    public final String toString() {
        return "ProfileModel(externalStaffReference=" + this.externalStaffReference + ", externalCustomerReference=" + this.externalCustomerReference + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", telephoneNumber=" + this.telephoneNumber + ", login=" + this.login + ", customerName=" + this.customerName + ", countryCode=" + this.countryCode + ", features=" + this.features + ", settings=" + this.settings + ")";
    }
}
