/*
 * Serializable record of one staff reference's driving data between a start and an end date,
 * holding a list of DailyProfile entries and a mutable canLoadMoreDrivingData flag. Both
 * constructors set the flag to false, and DrivingProfileSerializer's descriptor has no element for
 * it, so it is never written or read there. It can become true only by assignment after
 * construction or decoding. The bitmask constructor and the static $childSerializers table serve
 * DrivingProfileSerializer, which reads slot 3 of the table for the list.
 */
package app.elnevio.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DrivingProfile {
    public final String externalStaffReference;
    public final String startDate;
    public final String endDate;
    public final List<DailyProfile> dailyProfileData;
    /**
     * Not final, so changing it changes what equals and hashCode return for this object.
     */
    public boolean canLoadMoreDrivingData;
    /**
     * Indexed by descriptor element. Only slot 3, the DailyProfile list, is filled, since the
     * three string elements use StringSerializer directly.
     */
    public static final KSerializer[] $childSerializers;
    public static final DrivingProfileCompanion Companion = new DrivingProfileCompanion();

    public DrivingProfile(String externalStaffReference, String startDate, String endDate, List dailyProfileData) {
        Intrinsics.checkNotNullParameter(externalStaffReference, "externalStaffReference");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(dailyProfileData, "dailyProfileData");
        this.externalStaffReference = externalStaffReference;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dailyProfileData = dailyProfileData;
        // Starts false here, as in the bitmask constructor; the flag is not a constructor
        // argument.
        this.canLoadMoreDrivingData = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrivingProfile)) {
            return false;
        } else if (!Intrinsics.areEqual(this.externalStaffReference, ((DrivingProfile) other).externalStaffReference)) {
            return false;
        } else if (!Intrinsics.areEqual(this.startDate, ((DrivingProfile) other).startDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.endDate, ((DrivingProfile) other).endDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dailyProfileData, ((DrivingProfile) other).dailyProfileData)) {
            return false;
        } else {
            return this.canLoadMoreDrivingData == ((DrivingProfile) other).canLoadMoreDrivingData;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.externalStaffReference.hashCode() * 31;
        int withStartDate = GeneralUtils.accumulateHash(this.startDate, result, 31);
        int withEndDate = GeneralUtils.accumulateHash(this.endDate, withStartDate, 31);
        // The dates and the list are folded in with factor 31 through GeneralUtils helpers, and
        // the flag adds 1 or 0 at the end.
        int withProfileData = GeneralUtils.combineListHash(this.dailyProfileData, withEndDate, 31);
        int flag = this.canLoadMoreDrivingData ? 1 : 0;
        return withProfileData + flag;
    }

    @Override
    public final String toString() {
        return "DrivingProfile(externalStaffReference=" + this.externalStaffReference + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", dailyProfileData=" + this.dailyProfileData + ", canLoadMoreDrivingData=" + this.canLoadMoreDrivingData + ")";
    }

    // Used by the deserializer; bits in seenFields mark which fields were present.
    public DrivingProfile(int seenFields, String externalStaffReference, String startDate, String endDate, List dailyProfileData) {
        // Each clear bit replaces the decoded placeholder with a default: "" for the three strings
        // and a new empty ArrayList for the list. Example: seenFields 9 (1 plus 8) keeps the
        // reference and the list and sets both dates to "".
        if ((seenFields & 1) == 0) {
            this.externalStaffReference = "";
        } else {
            this.externalStaffReference = externalStaffReference;
        }

        if ((seenFields & 2) == 0) {
            this.startDate = "";
        } else {
            this.startDate = startDate;
        }

        if ((seenFields & 4) == 0) {
            this.endDate = "";
        } else {
            this.endDate = endDate;
        }

        if ((seenFields & 8) == 0) {
            this.dailyProfileData = new ArrayList();
        } else {
            this.dailyProfileData = dailyProfileData;
        }

        this.canLoadMoreDrivingData = false;
    }

    static {
        // Built once at class load. The list serializer wraps DailyProfileSerializer.INSTANCE for
        // each list entry.
        KSerializer[] serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(DailyProfileSerializer.INSTANCE)};
        $childSerializers = serializers;
    }
}
