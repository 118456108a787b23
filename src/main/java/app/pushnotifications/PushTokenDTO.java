/*
 * Carries a push token and the name of its provider as a serializable pair with value-based
 * equals, hashCode and toString. Instances decoded by PushTokenDTOSerializer go through the
 * seenMask constructor, which requires both fields. Code that builds one directly passes only the
 * token, and the provider is fixed to "fcm".
 */
package app.pushnotifications;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import unnamed.GeneralUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PushTokenDTO {

    public static final PushTokenDTOCompanion Companion = new PushTokenDTOCompanion();

    public final String pushTokenProvider;
    public final String pushToken;

    // Deserialization constructor: both fields must be present in seenMask.
    public PushTokenDTO(int seenMask, String pushTokenProvider, String pushToken) {
        // 3 is bits 0 and 1, and neither field has a default. Example: a payload with only
        // pushToken gives seenMask 2, and 2 & 3 != 3, so construction fails.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PushTokenDTOSerializer.descriptor);
            throw null;
        }
        this.pushTokenProvider = pushTokenProvider;
        this.pushToken = pushToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenDTO)) {
            return false;
        }
        PushTokenDTO pushTokenDTO = (PushTokenDTO) obj;
        if (!Intrinsics.areEqual(this.pushTokenProvider, pushTokenDTO.pushTokenProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushToken, pushTokenDTO.pushToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: provider "a" (hash 97) and token "b" (hash 98) give 98 + 97 * 31 = 3105.
        return this.pushToken.hashCode() + (this.pushTokenProvider.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PushTokenDTO(pushTokenProvider=");
        sb.append(this.pushTokenProvider);
        sb.append(", pushToken=");
        return GeneralUtils.appendStringAndChar(sb, this.pushToken, ')');
    }

    /**
     * Only the token is null-checked here, because the provider is the constant "fcm".
     */
    public PushTokenDTO(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushTokenProvider = "fcm";
        this.pushToken = pushToken;
    }
}
