/*
 * Pairs two required Endpoints, issuer and token, as an immutable value that CiamAuthSerializer
 * builds through the mask constructor.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import shared.library.utils.Endpoint;

@Serializable
public final class CiamAuth {
    public static final CiamAuthCompanion Companion = new CiamAuthCompanion();
    public final Endpoint ciamIssuer;
    public final Endpoint ciamToken;

    public CiamAuth(int i, Endpoint endpoint, Endpoint endpoint2) {
        // Every field is required; the mask holds one bit per field that was read.
        if (3 != (i & 3)) {
            // A mask of 1 means only ciamIssuer was read and 2 only ciamToken; either fails here
            // before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 3, CiamAuthSerializer.descriptor);
            throw null;
        }
        this.ciamIssuer = endpoint;
        this.ciamToken = endpoint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CiamAuth)) {
            return false;
        }
        CiamAuth ciamAuth = (CiamAuth) obj;
        Endpoint endpoint = ciamAuth.ciamIssuer;
        if (!Intrinsics.areEqual(this.ciamIssuer, endpoint)) {
            return false;
        }
        // Issuer is compared first; the token decides only when the issuers match.
        return Intrinsics.areEqual(this.ciamToken, ciamAuth.ciamToken);
    }

    @Override
    public final int hashCode() {
        // Issuer url hash times 31 plus token url hash; a null field or url throws
        // NullPointerException.
        return this.ciamToken.url.hashCode() + (this.ciamIssuer.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CiamAuth(ciamIssuer=" + this.ciamIssuer + ", ciamToken=" + this.ciamToken + ")";
    }
}
