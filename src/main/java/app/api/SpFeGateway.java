/*
 * Holds nine serializable endpoints of the SP-FE gateway, covering defect reports and their
 * pictures, service bookings and the equipment odometer. The generated serializer builds instances
 * through the bitmask constructor; equality, hash and text form follow the nine fields in
 * declaration order.
 */
package app.api;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import shared.library.utils.Endpoint;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Endpoints of the SP-FE gateway.
 */
@Serializable
public final class SpFeGateway {

    public static final SpFeGatewayCompanion Companion = new SpFeGatewayCompanion();

    public final Endpoint defectReports;

    public final Endpoint defectReportsAddPicture;

    public final Endpoint defectReportsDetails;

    public final Endpoint defectReportsPicture;

    public final Endpoint serviceBookingAcceptProposal;

    public final Endpoint serviceBookings;

    public final Endpoint melraDex;

    public final Endpoint serviceBookingDetails;

    public final Endpoint equipmentOdometer;

    // region constructor
    /** Used by the generated serializer; every field must have been read. */
    public SpFeGateway(
            int seenFields,
            Endpoint defectReports,
            Endpoint defectReportsAddPicture,
            Endpoint defectReportsDetails,
            Endpoint defectReportsPicture,
            Endpoint serviceBookingAcceptProposal,
            Endpoint serviceBookings,
            Endpoint melraDex,
            Endpoint serviceBookingDetails,
            Endpoint equipmentOdometer) {
        // The low nine bits of seenFields, one per field in parameter order, must all be set;
        // 0x1ff is 511. If only melraDex, the seventh field, was missing, bit 6 is clear, the
        // masked value is 447, and a missing-field exception with the descriptor is thrown before
        // any field is assigned.
        if (511 != (seenFields & 0x1ff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, SpFeGatewaySerializer.descriptor);
            throw null;
        }
        // hashCode reads url on every field, so all nine endpoints must be non-null once the
        // constructor returns.
        this.defectReports = defectReports;
        this.defectReportsAddPicture = defectReportsAddPicture;
        this.defectReportsDetails = defectReportsDetails;
        this.defectReportsPicture = defectReportsPicture;
        this.serviceBookingAcceptProposal = serviceBookingAcceptProposal;
        this.serviceBookings = serviceBookings;
        this.melraDex = melraDex;
        this.serviceBookingDetails = serviceBookingDetails;
        this.equipmentOdometer = equipmentOdometer;
    }
    // endregion

    // region equals/hashCode/toString
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SpFeGateway)) return false;
        SpFeGateway o = (SpFeGateway) other;
        // Short-circuits at the first differing endpoint; two instances are equal only when all
        // nine endpoints compare equal.
        return Intrinsics.areEqual(this.defectReports, o.defectReports)
                && Intrinsics.areEqual(this.defectReportsAddPicture, o.defectReportsAddPicture)
                && Intrinsics.areEqual(this.defectReportsDetails, o.defectReportsDetails)
                && Intrinsics.areEqual(this.defectReportsPicture, o.defectReportsPicture)
                && Intrinsics.areEqual(this.serviceBookingAcceptProposal, o.serviceBookingAcceptProposal)
                && Intrinsics.areEqual(this.serviceBookings, o.serviceBookings)
                && Intrinsics.areEqual(this.melraDex, o.melraDex)
                && Intrinsics.areEqual(this.serviceBookingDetails, o.serviceBookingDetails)
                && Intrinsics.areEqual(this.equipmentOdometer, o.equipmentOdometer);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the url of each endpoint: the first url's hash is multiplied by 31,
        // the next seven are folded in through accumulateHash with multiplier 31, and
        // equipmentOdometer's url hash is added last without scaling. Reordering these calls
        // changes every hash value.
        int result = this.defectReports.url.hashCode() * 31;
        result = GeneralUtils.accumulateHash(this.defectReportsAddPicture.url, result, 31);
        result = GeneralUtils.accumulateHash(this.defectReportsDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.defectReportsPicture.url, result, 31);
        result = GeneralUtils.accumulateHash(this.serviceBookingAcceptProposal.url, result, 31);
        result = GeneralUtils.accumulateHash(this.serviceBookings.url, result, 31);
        result = GeneralUtils.accumulateHash(this.melraDex.url, result, 31);
        result = GeneralUtils.accumulateHash(this.serviceBookingDetails.url, result, 31);
        return this.equipmentOdometer.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, each through Endpoint's own toString.
        return "SpFeGateway(defectReports=" + this.defectReports + ", defectReportsAddPicture=" + this.defectReportsAddPicture + ", defectReportsDetails=" + this.defectReportsDetails + ", defectReportsPicture=" + this.defectReportsPicture + ", serviceBookingAcceptProposal=" + this.serviceBookingAcceptProposal + ", serviceBookings=" + this.serviceBookings + ", melraDex=" + this.melraDex + ", serviceBookingDetails=" + this.serviceBookingDetails + ", equipmentOdometer=" + this.equipmentOdometer + ")";
    }
    // endregion
}
