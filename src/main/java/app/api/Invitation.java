/*
 * Holds one Endpoint in invitationCodeLogin and is built by InvitationSerializer when decoding.
 * Equality compares the endpoint through Intrinsics.areEqual, while the hash is only the hash of
 * its url string.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Invitation {

    public static final InvitationCompanion Companion = new InvitationCompanion();

    public final Endpoint invitationCodeLogin;

    /**
     * signInvNeeded is the mask of decoded elements. Without bit 1 the missing-field helper
     * throws, naming the field from InvitationSerializer.descriptor, so a decode lacking
     * invitationCodeLogin creates no Invitation.
     */
    public Invitation(int signInvNeeded, Endpoint invitationCodeLogin) {
        if ((signInvNeeded & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(signInvNeeded, 1, InvitationSerializer.descriptor);
            throw null;
        }

        this.invitationCodeLogin = invitationCodeLogin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invitation)) {
            return false;
        }

        Invitation invitation = (Invitation) other;
        if (!Intrinsics.areEqual(this.invitationCodeLogin, invitation.invitationCodeLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        Endpoint endpoint = this.invitationCodeLogin;
        String str = endpoint.url;
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "Invitation(invitationCodeLogin=" + invitationCodeLogin + ")";
    }
}
