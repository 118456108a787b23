/*
 * Serializable daily record of a date string plus lists of grades, recommendations and driving
 * data items, encoded and decoded by DailyProfileSerializer. The serializer calls the bitmask
 * constructor after reading, and that constructor fills any element absent from the input with an
 * empty string or a new empty list. This mirrors the defaults the serializer skips when writing.
 * Equality, hashing and the text form cover all four fields.
 */
package app.elnevio.model;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.ArrayList;
import java.util.List;
import unnamed.GeneralUtils;

@Serializable
public final class DailyProfile {
    public static final DailyProfileCompanion Companion = new DailyProfileCompanion();
    /**
     * Indexed by serial element position (0 date, 1 grades, 2 recommendations, 3
     * drivingDataItems), which is not the field declaration order. Slot 0 stays null because the
     * date is written with string-specific encoder calls.
     */
    public static final KSerializer[] childSerializers;
    public final String date;
    public final List<DrivingDataItem> drivingDataItems;
    public final List<Grade> grades;
    public final List<Recommendation> recommendations;


    static {
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(GradeSerializer.INSTANCE), new ArrayListSerializer(RecommendationSerializer.INSTANCE), new ArrayListSerializer(DrivingDataItemSerializer.INSTANCE)};
    }

    /**
     * Bitmask constructor used by DailyProfileSerializer.deserialize: bit 1 marks date, 2 grades,
     * 4 recommendations and 8 drivingDataItems. For seenFields 5, the date and recommendations
     * come from the arguments, while grades and drivingDataItems become new empty ArrayLists and
     * the arguments passed for them are ignored.
     */
    public DailyProfile(int seenFields, String date, List grades, List recommendations, List drivingDataItems) {
        this.date = ((seenFields & 1) == 0) ? "" : date;
        if ((seenFields & 2) == 0) {
            this.grades = new ArrayList();
        } else {
            this.grades = grades;
        }
        if ((seenFields & 4) == 0) {
            this.recommendations = new ArrayList();
        } else {
            this.recommendations = recommendations;
        }
        if ((seenFields & 8) == 0) {
            this.drivingDataItems = new ArrayList();
        } else {
            this.drivingDataItems = drivingDataItems;
        }
    }

    /**
     * Direct constructor; the three lists are null-checked, while the date is stored as given.
     */
    public DailyProfile(String date, List grades, List recommendations, List drivingDataItems) {
        Intrinsics.checkNotNullParameter(grades, "grades");
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(drivingDataItems, "drivingDataItems");
        this.date = date;
        this.grades = grades;
        this.recommendations = recommendations;
        this.drivingDataItems = drivingDataItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyProfile)) {
            return false;
        }
        DailyProfile dailyProfile = (DailyProfile) obj;
        String otherDate = dailyProfile.date;
        if (!Intrinsics.areEqual(date, otherDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(grades, dailyProfile.grades)) {
            return false;
        }
        if (!Intrinsics.areEqual(recommendations, dailyProfile.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(drivingDataItems, dailyProfile.drivingDataItems)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the date and folds in the lists in serial order through
        // GeneralUtils.combineListHash with multiplier 31. The last list's hash is added without a
        // further multiply.
        int result = date.hashCode() * 31;
        result = GeneralUtils.combineListHash(grades, result, 31);
        result = GeneralUtils.combineListHash(recommendations, result, 31);
        return drivingDataItems.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyProfile(date=");
        sb.append(date);
        sb.append(", grades=");
        sb.append(grades);
        sb.append(", recommendations=");
        sb.append(recommendations);
        sb.append(", drivingDataItems=");
        return GeneralUtils.appendListAndChar(sb, drivingDataItems, ')');
    }
}
