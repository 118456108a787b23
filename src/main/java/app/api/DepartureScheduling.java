/*
 * Holds six serializable departure-scheduling endpoints. The generated serializer builds instances
 * through the bitmask constructor, and equality, hashing and text form are computed from the six
 * endpoint fields.
 */
package app.api;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import shared.library.utils.Endpoint;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Departure scheduling endpoints.
 */
@Serializable
public final class DepartureScheduling {

    public static final DepartureSchedulingCompanion Companion = new DepartureSchedulingCompanion();

    public final Endpoint departure;

    public final Endpoint departureCancel;

    public final Endpoint departureList;

    public final Endpoint departures;

    public final Endpoint ralmeZa;

    public final Endpoint ralmeZaStatus;

    // region constructor
    /** Used by the generated serializer; every field must have been read. */
    public DepartureScheduling(
            int seenFields,
            Endpoint departure,
            Endpoint departureCancel,
            Endpoint departureList,
            Endpoint departures,
            Endpoint ralmeZa,
            Endpoint ralmeZaStatus) {
        // seenFields carries one bit per field in parameter order; all six low bits must be set,
        // and higher bits are masked off. If departures, the fourth field, was absent, seenFields
        // is 0x37, which differs from 63, so a missing-field exception naming the descriptor is
        // thrown before any field is assigned.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, DepartureSchedulingSerializer.descriptor);
            throw null;
        }
        this.departure = departure;
        this.departureCancel = departureCancel;
        this.departureList = departureList;
        this.departures = departures;
        this.ralmeZa = ralmeZa;
        this.ralmeZaStatus = ralmeZaStatus;
    }
    // endregion

    // region equals/hashCode/toString
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DepartureScheduling)) return false;
        DepartureScheduling o = (DepartureScheduling) other;
        // Compares the six endpoints with null-tolerant equality, stopping at the first
        // difference.
        return Intrinsics.areEqual(this.departure, o.departure)
                && Intrinsics.areEqual(this.departureCancel, o.departureCancel)
                && Intrinsics.areEqual(this.departureList, o.departureList)
                && Intrinsics.areEqual(this.departures, o.departures)
                && Intrinsics.areEqual(this.ralmeZa, o.ralmeZa)
                && Intrinsics.areEqual(this.ralmeZaStatus, o.ralmeZaStatus);
    }

    @Override
    public final int hashCode() {
        // Only each endpoint's url feeds the hash, so every field is dereferenced and must be
        // non-null. The first url hash is multiplied by 31, the middle four are folded in by
        // accumulateHash, and the last is added without scaling.
        int result = this.departure.url.hashCode() * 31;
        result = GeneralUtils.accumulateHash(this.departureCancel.url, result, 31);
        result = GeneralUtils.accumulateHash(this.departureList.url, result, 31);
        result = GeneralUtils.accumulateHash(this.departures.url, result, 31);
        result = GeneralUtils.accumulateHash(this.ralmeZa.url, result, 31);
        return this.ralmeZaStatus.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DepartureScheduling(departure=" + this.departure + ", departureCancel=" + this.departureCancel + ", departureList=" + this.departureList + ", departures=" + this.departures + ", ralmeZa=" + this.ralmeZa + ", ralmeZaStatus=" + this.ralmeZaStatus + ")";
    }
    // endregion
}
