/*
 * Holds one Endpoint in pushPlatformRegister, created by PushPlatformSerializer while decoding.
 * equals compares the full endpoint, and hashCode hashes only that endpoint's url string.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PushPlatform {

    public static final PushPlatformCompanion Companion = new PushPlatformCompanion();

    public final Endpoint pushPlatformRegister;

    /**
     * seen has bit 1 set only when pushPlatformRegister was decoded. If the bit is clear, the
     * missing-field helper throws with PushPlatformSerializer.descriptor, so incomplete input
     * builds no PushPlatform.
     */
    public PushPlatform(int seen, Endpoint pushPlatformRegister) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PushPlatformSerializer.descriptor);
            throw null;
        }

        this.pushPlatformRegister = pushPlatformRegister;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushPlatform)) {
            return false;
        }

        PushPlatform pushPlatform = (PushPlatform) other;
        if (!Intrinsics.areEqual(this.pushPlatformRegister, pushPlatform.pushPlatformRegister)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        Endpoint endpoint = this.pushPlatformRegister;
        String str = endpoint.url;
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "PushPlatform(pushPlatformRegister=" + pushPlatformRegister + ")";
    }
}
