/*
 * Holds one required Endpoint, chatFeature, which DaldaRenSerializer creates during decoding. The
 * constructor takes a seen-bit mask and fails through the library's missing-field helper when bit
 * 0 is clear. Equality compares chatFeature, and the hash uses only its url string.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DaldaRen {
    public static final DaldaRenCompanion Companion = new DaldaRenCompanion();

    public final Endpoint chatFeature;

    public DaldaRen(int seen0, Endpoint chatFeature) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, DaldaRenSerializer.descriptor);
            // The helper throws before this line is reached; throw null only tells the compiler
            // that this branch does not continue.
            throw null;
        }
        this.chatFeature = chatFeature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DaldaRen)) return false;
        DaldaRen other = (DaldaRen) o;
        if (!Intrinsics.areEqual(this.chatFeature, other.chatFeature)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This reads url directly, so a null chatFeature throws NullPointerException here, even
        // though equals accepts null.
        return this.chatFeature.url.hashCode();
    }

    @Override
    public String toString() {
        return "DaldaRen(chatFeature=" + this.chatFeature + ")";
    }

}
