/*
 * Holds one Endpoint in profile and is built by the matching serializer during decoding. equals
 * compares the whole endpoint, while hashCode uses only the hash of its url text.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MyScaniaAccount {

    public static final MyScaniaAccountCompanion Companion = new MyScaniaAccountCompanion();

    public final Endpoint profile;

    /**
     * seen carries one bit per decoded element, and bit 1 stands for profile. When that bit is
     * clear, the missing-field helper throws using the serializer's descriptor, so input lacking
     * profile fails here.
     */
    public MyScaniaAccount(int seen, Endpoint profile) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MyScaniaAccountSerializer.descriptor);
            throw null;
        }

        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyScaniaAccount)) {
            return false;
        }

        MyScaniaAccount myScaniaAccount = (MyScaniaAccount) other;
        if (!Intrinsics.areEqual(this.profile, myScaniaAccount.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        Endpoint endpoint = this.profile;
        String str = endpoint.url;
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "MyScaniaAccount(profile=" + profile + ")";
    }
}
