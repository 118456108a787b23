/*
 * Groups thirty-six required Endpoint values into one serializable record. Instances come through
 * a constructor that takes two seen-bit masks filled in during decoding. If any required bit is
 * missing, the constructor collects the names of all absent elements from
 * DriverAppFacadeSerializer's descriptor and throws a single MissingFieldException. equals
 * compares the fields one pair at a time, hashCode folds each field's url string into a running
 * total with multiplier 31, and toString prints every field.
 */
package app.api;

import unnamed.GeneralUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import shared.library.utils.Endpoint;

@Serializable
public final class DriverAppFacade {
    public static final DriverAppFacadeCompanion Companion = new DriverAppFacadeCompanion();

    /**
     * Every field below is required: the constructor demands all 32 bits of seen0 and the low 4 of
     * seen1, 36 in total, matching the field count.
     */
    public final Endpoint assistance;
    public final Endpoint chargePointDetails;
    public final Endpoint chargePointList;
    public final Endpoint dealerService;
    public final Endpoint driveTime;
    public final Endpoint driverImage;
    public final Endpoint drivingProfile;
    public final Endpoint garneTor;
    public final Endpoint garneTorCompleteLesson;
    public final Endpoint garneTorMeldeRen;
    public final Endpoint garneTorLearningLessons;
    public final Endpoint garneTorLessonDetails;
    public final Endpoint garneTorQuests;
    public final Endpoint garneTorQuestsHistory;
    public final Endpoint garneTorRatings;
    public final Endpoint garneTorUpdateRatings;
    public final Endpoint garneTorRecentlyCompletedQuests;
    public final Endpoint garneTorQuestOverview;
    public final Endpoint garneTorQuestDetails;
    public final Endpoint garneTorAcceptQuest;
    public final Endpoint garneTorCancelQuest;
    public final Endpoint garneTorBadgesOverview;
    public final Endpoint garneTorBadgesList;
    public final Endpoint garneTorBadgeDetails;

    /**
     * Sits between the garneTor group and the equipment group; it is covered by the same
     * required-bit check as its neighbours.
     */
    public final Endpoint proDriverOverview;

    public final Endpoint equipmentFavorite;
    public final Endpoint equipmentListByType;
    public final Endpoint equipmentList;
    public final Endpoint equipmentStatus;
    public final Endpoint equipmentSubscription;
    public final Endpoint equipmentDeselection;
    public final Endpoint infringementDetails;
    public final Endpoint infringementList;
    public final Endpoint infringementSign;
    public final Endpoint profile;
    public final Endpoint checkList;

    /**
     * seen0 and seen1 together form a 64-bit seen mask split into two ints. The Endpoint arguments
     * are stored exactly as given, with no null checks, so the masks are the only validation.
     */
    public DriverAppFacade(int seen0, int seen1, Endpoint assistance, Endpoint chargePointDetails, Endpoint chargePointList, Endpoint dealerService, Endpoint driveTime, Endpoint driverImage, Endpoint drivingProfile, Endpoint garneTor, Endpoint garneTorCompleteLesson, Endpoint garneTorMeldeRen, Endpoint garneTorLearningLessons, Endpoint garneTorLessonDetails, Endpoint garneTorQuests, Endpoint garneTorQuestsHistory, Endpoint garneTorRatings, Endpoint garneTorUpdateRatings, Endpoint garneTorRecentlyCompletedQuests, Endpoint garneTorQuestOverview, Endpoint garneTorQuestDetails, Endpoint garneTorAcceptQuest, Endpoint garneTorCancelQuest, Endpoint garneTorBadgesOverview, Endpoint garneTorBadgesList, Endpoint garneTorBadgeDetails, Endpoint proDriverOverview, Endpoint equipmentFavorite, Endpoint equipmentListByType, Endpoint equipmentList, Endpoint equipmentStatus, Endpoint equipmentSubscription, Endpoint equipmentDeselection, Endpoint infringementDetails, Endpoint infringementList, Endpoint infringementSign, Endpoint profile, Endpoint checkList) {
        // Each ternary yields 1 when its mask falls short, so the OR is non-zero if either is
        // incomplete. Example: seen0 = -1 and seen1 = 7 gives (15 == 7 ? 0 : 1) = 1, so the branch
        // runs.
        if (((15 == (seen1 & 0xf) ? 0 : 1) | (-1 != seen0 ? 1 : 0)) != 0) {
            // Collect the names of all required fields whose bits are missing from the seen masks.
            int[] seen = {seen0, seen1};
            // goldenMask holds the bits each word must contain; bits above bit 3 in seen1 are
            // never required, so extra bits there are ignored.
            int[] goldenMask = {-1, 15};
            PluginGeneratedSerialDescriptor descriptor = DriverAppFacadeSerializer.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList missingFields = new ArrayList<>();
            for (int maskIndex = 0; maskIndex < 2; maskIndex++) {
                // This keeps only the required bits that were not seen. Example: seen1 = 7 gives
                // 15 & ~7 = 8, so only bit 3 of the second word is missing.
                int missingBits = goldenMask[maskIndex] & ~seen[maskIndex];
                if (missingBits != 0) {
                    // The loop runs 32 times per word. The unsigned shift fills with zeros, so a
                    // missing bit 31 in seen0 is reported once and its set sign bit does not
                    // spread into later positions.
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missingBits & 1) != 0) {
                            // The element index is maskIndex * 32 + bit; continuing the example,
                            // bit 3 of the second word gives index 35, the last element.
                            missingFields.add(descriptor.getElementName(maskIndex * 32 + bit));
                        }
                        missingBits >>>= 1;
                    }
                }
            }
            // Lists every missing name together with the descriptor's serial name, not just the
            // first one found.
            throw new MissingFieldException(missingFields, descriptor.getSerialName());
        }
        // These assignments run only after both masks have passed the check above, so a thrown
        // constructor leaves no partly filled object.
        this.assistance = assistance;
        this.chargePointDetails = chargePointDetails;
        this.chargePointList = chargePointList;
        this.dealerService = dealerService;
        this.driveTime = driveTime;
        this.driverImage = driverImage;
        this.drivingProfile = drivingProfile;
        this.garneTor = garneTor;
        this.garneTorCompleteLesson = garneTorCompleteLesson;
        this.garneTorMeldeRen = garneTorMeldeRen;
        this.garneTorLearningLessons = garneTorLearningLessons;
        this.garneTorLessonDetails = garneTorLessonDetails;
        this.garneTorQuests = garneTorQuests;
        this.garneTorQuestsHistory = garneTorQuestsHistory;
        this.garneTorRatings = garneTorRatings;
        this.garneTorUpdateRatings = garneTorUpdateRatings;
        this.garneTorRecentlyCompletedQuests = garneTorRecentlyCompletedQuests;
        this.garneTorQuestOverview = garneTorQuestOverview;
        this.garneTorQuestDetails = garneTorQuestDetails;
        this.garneTorAcceptQuest = garneTorAcceptQuest;
        this.garneTorCancelQuest = garneTorCancelQuest;
        this.garneTorBadgesOverview = garneTorBadgesOverview;
        this.garneTorBadgesList = garneTorBadgesList;
        this.garneTorBadgeDetails = garneTorBadgeDetails;
        this.proDriverOverview = proDriverOverview;
        this.equipmentFavorite = equipmentFavorite;
        this.equipmentListByType = equipmentListByType;
        this.equipmentList = equipmentList;
        this.equipmentStatus = equipmentStatus;
        this.equipmentSubscription = equipmentSubscription;
        this.equipmentDeselection = equipmentDeselection;
        this.infringementDetails = infringementDetails;
        this.infringementList = infringementList;
        this.infringementSign = infringementSign;
        this.profile = profile;
        this.checkList = checkList;
    }

    /**
     * Checks run in field order and return false at the first mismatch. Intrinsics.areEqual
     * returns true when both sides are null and otherwise uses Endpoint.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriverAppFacade)) return false;
        DriverAppFacade other = (DriverAppFacade) o;
        if (!Intrinsics.areEqual(this.assistance, other.assistance)) return false;
        if (!Intrinsics.areEqual(this.chargePointDetails, other.chargePointDetails)) return false;
        if (!Intrinsics.areEqual(this.chargePointList, other.chargePointList)) return false;
        if (!Intrinsics.areEqual(this.dealerService, other.dealerService)) return false;
        if (!Intrinsics.areEqual(this.driveTime, other.driveTime)) return false;
        if (!Intrinsics.areEqual(this.driverImage, other.driverImage)) return false;
        if (!Intrinsics.areEqual(this.drivingProfile, other.drivingProfile)) return false;
        if (!Intrinsics.areEqual(this.garneTor, other.garneTor)) return false;
        if (!Intrinsics.areEqual(this.garneTorCompleteLesson, other.garneTorCompleteLesson)) return false;
        if (!Intrinsics.areEqual(this.garneTorMeldeRen, other.garneTorMeldeRen)) return false;
        if (!Intrinsics.areEqual(this.garneTorLearningLessons, other.garneTorLearningLessons)) return false;
        if (!Intrinsics.areEqual(this.garneTorLessonDetails, other.garneTorLessonDetails)) return false;
        if (!Intrinsics.areEqual(this.garneTorQuests, other.garneTorQuests)) return false;
        if (!Intrinsics.areEqual(this.garneTorQuestsHistory, other.garneTorQuestsHistory)) return false;
        if (!Intrinsics.areEqual(this.garneTorRatings, other.garneTorRatings)) return false;
        if (!Intrinsics.areEqual(this.garneTorUpdateRatings, other.garneTorUpdateRatings)) return false;
        if (!Intrinsics.areEqual(this.garneTorRecentlyCompletedQuests, other.garneTorRecentlyCompletedQuests)) return false;
        if (!Intrinsics.areEqual(this.garneTorQuestOverview, other.garneTorQuestOverview)) return false;
        if (!Intrinsics.areEqual(this.garneTorQuestDetails, other.garneTorQuestDetails)) return false;
        if (!Intrinsics.areEqual(this.garneTorAcceptQuest, other.garneTorAcceptQuest)) return false;
        if (!Intrinsics.areEqual(this.garneTorCancelQuest, other.garneTorCancelQuest)) return false;
        if (!Intrinsics.areEqual(this.garneTorBadgesOverview, other.garneTorBadgesOverview)) return false;
        if (!Intrinsics.areEqual(this.garneTorBadgesList, other.garneTorBadgesList)) return false;
        if (!Intrinsics.areEqual(this.garneTorBadgeDetails, other.garneTorBadgeDetails)) return false;
        if (!Intrinsics.areEqual(this.proDriverOverview, other.proDriverOverview)) return false;
        if (!Intrinsics.areEqual(this.equipmentFavorite, other.equipmentFavorite)) return false;
        if (!Intrinsics.areEqual(this.equipmentListByType, other.equipmentListByType)) return false;
        if (!Intrinsics.areEqual(this.equipmentList, other.equipmentList)) return false;
        if (!Intrinsics.areEqual(this.equipmentStatus, other.equipmentStatus)) return false;
        if (!Intrinsics.areEqual(this.equipmentSubscription, other.equipmentSubscription)) return false;
        if (!Intrinsics.areEqual(this.equipmentDeselection, other.equipmentDeselection)) return false;
        if (!Intrinsics.areEqual(this.infringementDetails, other.infringementDetails)) return false;
        if (!Intrinsics.areEqual(this.infringementList, other.infringementList)) return false;
        if (!Intrinsics.areEqual(this.infringementSign, other.infringementSign)) return false;
        if (!Intrinsics.areEqual(this.profile, other.profile)) return false;
        if (!Intrinsics.areEqual(this.checkList, other.checkList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts from assistance's url hash times 31 and folds in each later field in
        // declaration order. A null field, or a null url, throws NullPointerException, because
        // .url is read directly.
        int result = this.assistance.url.hashCode() * 31;
        // GeneralUtils.accumulateHash receives the field's url, the running result and the
        // multiplier 31. The same call pattern repeats for most of the following fields.
        result = GeneralUtils.accumulateHash(this.chargePointDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.chargePointList.url, result, 31);
        result = GeneralUtils.accumulateHash(this.dealerService.url, result, 31);
        result = GeneralUtils.accumulateHash(this.driveTime.url, result, 31);
        result = GeneralUtils.accumulateHash(this.driverImage.url, result, 31);
        result = GeneralUtils.accumulateHash(this.drivingProfile.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTor.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorCompleteLesson.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorMeldeRen.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorLearningLessons.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorLessonDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorQuests.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorQuestsHistory.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorRatings.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorUpdateRatings.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorRecentlyCompletedQuests.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorQuestOverview.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorQuestDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorAcceptQuest.url, result, 31);
        // This step is written out inline as (url hash + result) * 31 rather than through
        // GeneralUtils.accumulateHash, at the garneTorCancelQuest position in the chain.
        result = (this.garneTorCancelQuest.url.hashCode() + result) * 31;
        result = GeneralUtils.accumulateHash(this.garneTorBadgesOverview.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorBadgesList.url, result, 31);
        result = GeneralUtils.accumulateHash(this.garneTorBadgeDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.proDriverOverview.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentFavorite.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentListByType.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentList.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentStatus.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentSubscription.url, result, 31);
        result = GeneralUtils.accumulateHash(this.equipmentDeselection.url, result, 31);
        result = GeneralUtils.accumulateHash(this.infringementDetails.url, result, 31);
        result = GeneralUtils.accumulateHash(this.infringementList.url, result, 31);
        result = GeneralUtils.accumulateHash(this.infringementSign.url, result, 31);
        result = GeneralUtils.accumulateHash(this.profile.url, result, 31);
        // checkList ends the chain: its url hash is added with no final multiply. Since each step
        // feeds the next, moving or dropping any line changes the hash for every instance.
        return this.checkList.url.hashCode() + result;
    }

    @Override
    public String toString() {
        // Field labels are literal text, so renaming a field means updating its label here as
        // well. Each value is printed with Endpoint's own toString.
        return "DriverAppFacade(assistance=" + this.assistance + ", chargePointDetails=" + this.chargePointDetails + ", chargePointList=" + this.chargePointList + ", dealerService=" + this.dealerService + ", driveTime=" + this.driveTime + ", driverImage=" + this.driverImage + ", drivingProfile=" + this.drivingProfile + ", garneTor=" + this.garneTor + ", garneTorCompleteLesson=" + this.garneTorCompleteLesson + ", garneTorMeldeRen=" + this.garneTorMeldeRen + ", garneTorLearningLessons=" + this.garneTorLearningLessons + ", garneTorLessonDetails=" + this.garneTorLessonDetails + ", garneTorQuests=" + this.garneTorQuests + ", garneTorQuestsHistory=" + this.garneTorQuestsHistory + ", garneTorRatings=" + this.garneTorRatings + ", garneTorUpdateRatings=" + this.garneTorUpdateRatings + ", garneTorRecentlyCompletedQuests=" + this.garneTorRecentlyCompletedQuests + ", garneTorQuestOverview=" + this.garneTorQuestOverview + ", garneTorQuestDetails=" + this.garneTorQuestDetails + ", garneTorAcceptQuest=" + this.garneTorAcceptQuest + ", garneTorCancelQuest=" + this.garneTorCancelQuest + ", garneTorBadgesOverview=" + this.garneTorBadgesOverview + ", garneTorBadgesList=" + this.garneTorBadgesList + ", garneTorBadgeDetails=" + this.garneTorBadgeDetails + ", proDriverOverview=" + this.proDriverOverview + ", equipmentFavorite=" + this.equipmentFavorite + ", equipmentListByType=" + this.equipmentListByType + ", equipmentList=" + this.equipmentList + ", equipmentStatus=" + this.equipmentStatus + ", equipmentSubscription=" + this.equipmentSubscription + ", equipmentDeselection=" + this.equipmentDeselection + ", infringementDetails=" + this.infringementDetails + ", infringementList=" + this.infringementList + ", infringementSign=" + this.infringementSign + ", profile=" + this.profile + ", checkList=" + this.checkList + ")";
    }

}
