/*
 * Holds one account record of five nullable strings and gives it value semantics: equals and
 * hashCode compare and hash the same five fields in the same order, and toString prints them.
 * Instances come from the kotlinx.serialization path. AccountDataDtoSerializer reads the elements,
 * marks each one it reads in a bit mask, and passes that mask to the mask constructor here, which
 * refuses to build the object unless all five bits are set. The static Companion hands out the
 * shared serializer.
 */
package app.profile.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AccountDataDTO {
    public static final AccountDataDtoCompanion Companion = new AccountDataDtoCompanion();
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String telephoneNumber;
    public final String userName;

    /**
     * Identity returns true first. Otherwise another AccountDataDTO is equal only when all five
     * fields match by null-safe areEqual, so two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountDataDTO) {
                AccountDataDTO accountDataDTO = (AccountDataDTO) obj;
                if (!Intrinsics.areEqual(this.firstName, accountDataDTO.firstName) || !Intrinsics.areEqual(this.lastName, accountDataDTO.lastName) || !Intrinsics.areEqual(this.email, accountDataDTO.email) || !Intrinsics.areEqual(this.telephoneNumber, accountDataDTO.telephoneNumber) || !Intrinsics.areEqual(this.userName, accountDataDTO.userName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order with multiplier 31 and counts a null as 0, so equal objects
     * hash alike; with every field null the result is 0.
     */
    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.telephoneNumber;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.userName;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("AccountDataDTO(");
        sb2.append("firstName=");
        sb2.append(this.firstName);
        sb2.append(", ");
        sb2.append("lastName=");
        sb2.append(this.lastName);
        sb2.append(", ");
        sb2.append("email=");
        sb2.append(this.email);
        sb2.append(", ");
        sb2.append("telephoneNumber=");
        sb2.append(this.telephoneNumber);
        sb2.append(", ");
        sb2.append("userName=");
        sb2.append(this.userName);
        sb2.append(')');
        return sb.toString();
    }

    public AccountDataDTO(int i, String str, String str2, String str3, String str4, String str5) {
        // all five elements are required
        if (31 != (i & 31)) {
            // The mask needs bits 1, 2, 4, 8 and 16, which sum to 31. For example, a payload
            // without telephoneNumber gives 23, so the helper reports the absent element by its
            // descriptor name and throws.
            PluginExceptionsKt.throwMissingFieldException(i, 31, AccountDataDtoSerializer.descriptor);
            throw null;
        }
        // A present element may still carry a null value, so these fields can be null even after
        // the mask check passes.
        this.firstName = str;
        this.lastName = str2;
        this.email = str3;
        this.telephoneNumber = str4;
        this.userName = str5;
    }
}
