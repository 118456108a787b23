/*
 * Holds one required Endpoint, profileChangePassword, which FmpAdminSerializer creates during
 * decoding. The constructor checks bit 0 of the seen mask and throws through the library's
 * missing-field helper if it is clear. Equality compares the endpoint, and hashing uses only its
 * url string.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FmpAdmin {
    public static final FmpAdminCompanion Companion = new FmpAdminCompanion();

    public final Endpoint profileChangePassword;

    public FmpAdmin(int seen0, Endpoint profileChangePassword) {
        // Example: seen0 = 1 passes; seen0 = 0, meaning the field was absent from the input,
        // throws a missing-field error.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, FmpAdminSerializer.descriptor);
            throw null;
        }
        this.profileChangePassword = profileChangePassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FmpAdmin)) return false;
        FmpAdmin other = (FmpAdmin) o;
        if (!Intrinsics.areEqual(this.profileChangePassword, other.profileChangePassword)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The url is read directly, so a null profileChangePassword throws NullPointerException
        // here.
        return this.profileChangePassword.url.hashCode();
    }

    @Override
    public String toString() {
        return "FmpAdmin(profileChangePassword=" + this.profileChangePassword + ")";
    }

}
