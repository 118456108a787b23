/*
 * Holds eleven nested configuration objects as one immutable value, several of them groups of
 * Endpoint values such as CiamAuth, DepartureScheduling, SpFeGateway and TortaDor. The mask
 * constructor refuses to assign any field unless all eleven presence bits are set, and
 * ApiSerializer's descriptor supplies the element names for that error. equals, hashCode and
 * toString all walk the fields in declaration order, from adminFacade to daldaRen.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Api {
    /**
     * Created once when the class loads and shared by all callers as the static entry point.
     */
    public static final ApiCompanion Companion = new ApiCompanion();
    public final AdminFacade adminFacade;
    public final CiamAuth ciamAuth;
    public final DepartureScheduling departureScheduling;
    public final DriverAppFacade driverAppFacade;
    public final FmpAdmin fmpAdmin;
    public final Invitation invitation;
    public final PushPlatform pushPlatform;
    public final TortaDor tortaDor;
    public final SpFeGateway spFeGateway;
    public final MyScaniaAccount vendorAccount;
    public final DaldaRen daldaRen;

    /**
     * The first argument is a presence mask. 2047 is eleven one-bits, one per field. If only
     * daldaRen (bit 10, value 1024) is absent, the mask is 1023 and construction fails.
     */
    public Api(int i, AdminFacade adminFacade, CiamAuth ciamAuth, DepartureScheduling departureScheduling, DriverAppFacade driverAppFacade, FmpAdmin fmpAdmin, Invitation invitation, PushPlatform pushPlatform, TortaDor tortaDor, SpFeGateway spFeGateway, MyScaniaAccount vendorAccount, DaldaRen daldaRen) {
        // Every field is required; the mask holds one bit per field that was read.
        if (2047 != (i & 2047)) {
            // Throws with the received mask, the required mask 2047 and the descriptor, so the
            // error can name each element whose bit is clear.
            PluginExceptionsKt.throwMissingFieldException(i, 2047, ApiSerializer.descriptor);
            // Never reached when the call above throws; if it returned, throwing null raises
            // NullPointerException, so no field is ever assigned from an incomplete mask.
            throw null;
        }
        // The mask is the only check: arguments are stored as given, so a direct caller passing
        // 2047 with a null argument gets a null field.
        this.adminFacade = adminFacade;
        this.ciamAuth = ciamAuth;
        this.departureScheduling = departureScheduling;
        this.driverAppFacade = driverAppFacade;
        this.fmpAdmin = fmpAdmin;
        this.invitation = invitation;
        this.pushPlatform = pushPlatform;
        this.tortaDor = tortaDor;
        this.spFeGateway = spFeGateway;
        this.vendorAccount = vendorAccount;
        this.daldaRen = daldaRen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type; Api is final, so no subclass can be equal.
        if (!(obj instanceof Api)) {
            return false;
        }
        Api api = (Api) obj;
        AdminFacade adminFacade = api.adminFacade;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal; the walk stops at
        // the first field that differs.
        if (!Intrinsics.areEqual(this.adminFacade, adminFacade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciamAuth, api.ciamAuth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureScheduling, api.departureScheduling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverAppFacade, api.driverAppFacade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fmpAdmin, api.fmpAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invitation, api.invitation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushPlatform, api.pushPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDor, api.tortaDor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spFeGateway, api.spFeGateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorAccount, api.vendorAccount)) {
            return false;
        }
        // Reached only when the first ten fields match, so daldaRen decides the result.
        return Intrinsics.areEqual(this.daldaRen, api.daldaRen);
    }

    @Override
    public final int hashCode() {
        // Equivalent to folding result = result * 31 + field.hashCode() over the fields from
        // adminFacade to daldaRen. Each field's hashCode is called directly, so a null field
        // throws NullPointerException here even though equals accepts it.
        return this.daldaRen.hashCode() + ((this.vendorAccount.hashCode() + ((this.spFeGateway.hashCode() + ((this.tortaDor.hashCode() + ((this.pushPlatform.hashCode() + ((this.invitation.hashCode() + ((this.fmpAdmin.hashCode() + ((this.driverAppFacade.hashCode() + ((this.departureScheduling.hashCode() + ((this.ciamAuth.hashCode() + (this.adminFacade.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each field contributes its own toString, and a null field prints as null.
        return "Api(adminFacade=" + this.adminFacade + ", ciamAuth=" + this.ciamAuth + ", departureScheduling=" + this.departureScheduling + ", driverAppFacade=" + this.driverAppFacade + ", fmpAdmin=" + this.fmpAdmin + ", invitation=" + this.invitation + ", pushPlatform=" + this.pushPlatform + ", tortaDor=" + this.tortaDor + ", spFeGateway=" + this.spFeGateway + ", vendorAccount=" + this.vendorAccount + ", daldaRen=" + this.daldaRen + ")";
    }
}
