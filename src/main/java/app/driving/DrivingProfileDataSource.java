/*
 * Produces generated driving profiles instead of fetched ones. fetchDrivingProfileForInterval
 * steps from the start time in day, week or month steps and turns each date into a DailyProfile.
 * Each filled profile holds random scores, grades and recommendations derived from those scores,
 * and random driving figures. All profiles are returned, reversed, inside one DrivingProfile. The
 * other two repository methods return fixed values at once. Nothing is kept between calls, and
 * every call draws fresh values from Random.Default, so the same range gives different numbers
 * each time.
 */
package app.driving;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.coroutines.resume.AppUtils;

import app.elnevio.model.DailyProfile;
import app.elnevio.model.DrivingDataItem;
import app.elnevio.model.DrivingProfile;
import app.elnevio.model.Grade;
import app.elnevio.model.Recommendation;

import kotlin.collections.CollectionsKt;


import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import kotlin.random.Random;



import app.text.CharsetResolver;

import dates.DateArithmetic;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import shared.library.DateFormats;
import shared.library.DateUnit;
import shared.library.elnevio.datasource.ElneVioRepository;
import shared.library.elnevio.domain.ElneVioParameter;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

public final class DrivingProfileDataSource extends ElneVioRepository {
    /**
     * Returns FALSE directly and never uses the continuation, so the caller gets that value
     * without suspending.
     */
    @Override // shared.library.elnevio.datasource.ElneVioRepository
    public final Object fetchProfiles(String str, String str2, Continuation continuation) {
        return Boolean.FALSE;
    }

    /**
     * Returns Unit at once. Neither argument is read and nothing is requested.
     */
    @Override // shared.library.elnevio.datasource.ElneVioRepository
    public final Object fetchDrivingProfileFromService(String vehicleId, String str, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole profile in one pass and returns it directly. The continuation is never
     * used.
     */
    @Override // shared.library.elnevio.datasource.ElneVioRepository
    public final Object fetchDrivingProfileForInterval(long timeMillis, long endTimeMillis, DrivingProfileIntervalType drivingProfileIntervalType, Continuation continuation) {
        ArrayList dateInterval = new ArrayList<>();
        long date = timeMillis;
        // Collects step dates, starting with timeMillis itself, while
        // DateArithmetic.isNotAfter(endTimeMillis, date) holds. If the test fails at once, the
        // list stays empty and the profile gets no daily entries.
        while (DateArithmetic.isNotAfter(endTimeMillis, date)) {
            dateInterval.add(Long.valueOf(date));
            // The step follows the interval type: one DAY, WEEK or MONTH through
            // DateArithmetic.add, and continue goes back to the loop test. A type outside these
            // cases throws NoWhenBranchMatchedException after its date has already been added.
            switch (drivingProfileIntervalType) {
                case Daily:
                    date = DateArithmetic.add(date, DateUnit.DAY, 1);
                    continue;
                case Weekly:
                    date = DateArithmetic.add(date, DateUnit.WEEK, 1);
                    continue;
                case Monthly:
                    date = DateArithmetic.add(date, DateUnit.MONTH, 1);
                    continue;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Here collectionSizeOrDefault returns the list size, so the output list is sized to one
        // profile per date.
        int capacity = CollectionsKt.collectionSizeOrDefault(dateInterval, 10);
        ArrayList dailyProfiles = new ArrayList<>(capacity);
        int index = 0;
        for (Object item : dateInterval) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative after Integer.MAX_VALUE entries.
            // throwIndexOverflow throws, so the throw after it is not reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long dayMillis = ((Number) item).longValue();
            // Every entry, filled or empty, is labelled with its date, formatted in English and in
            // GMT with the DAILY_PROFILE pattern.
            String string = AppUtils.formatEnglishGmtDate(dayMillis, DateFormats.DAILY_PROFILE.getFormatString());
            DailyProfile dailyProfile;
            // Sample data is generated for past entries only; today and the first of several entries stay empty
            if (!DateArithmetic.isSameDay(System.currentTimeMillis(), dayMillis) && (index != 0 || dateInterval.size() <= 1)) {
                // IntRange(0, 8) is inclusive, so nine scores are drawn. Indices 0 to 8 match the
                // order of the parameters graded below.
                IntProgression progression = new IntRange(0, 8);
                int scoreCapacity = CollectionsKt.collectionSizeOrDefault(progression, 10);
                ArrayList scores = new ArrayList<>(scoreCapacity);
                IntIterator iterator = progression.iterator();
                while (iterator.hasNext()) {
                    iterator.nextInt();
                    // Each score is picked uniformly from this nine-item list. So 10 comes up with
                    // chance 3/9, 6 and 8 with 2/9 each, and 2 and 4 with 1/9 each. No other score
                    // can occur.
                    scores.add(Float.valueOf(((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Float[]{Float.valueOf(2.0F),
                            Float.valueOf(4.0F), Float.valueOf(6.0F), Float.valueOf(6.0F), Float.valueOf(8.0F),
                            Float.valueOf(8.0F), Float.valueOf(10.0F), Float.valueOf(10.0F), Float.valueOf(10.0F)}),
                            Random.Default)).floatValue()));
                }
                // Ten grades: the nine parameters, each pairing its name with its score as
                // formatted text and as a float, followed by OVERALL in the last slot.
                Grade[] grades = new Grade[10];
                ElneVioParameter anticipation = ElneVioParameter.ANTICIPATION;
                String anticipationName = anticipation.getParameterName();
                String anticipationText = CharsetResolver.formatFloat(((Number) scores.get(0)).floatValue());
                float anticipationScore = ((Number) scores.get(0)).floatValue();
                Grade anticipationGrade = new Grade(anticipationName, anticipationText, anticipationScore);
                ElneVioParameter coasting = ElneVioParameter.COASTING;
                String coastingName = coasting.getParameterName();
                String coastingText = CharsetResolver.formatFloat(((Number) scores.get(1)).floatValue());
                float coastingScore = ((Number) scores.get(1)).floatValue();
                Grade coastingGrade = new Grade(coastingName, coastingText, coastingScore);
                ElneVioParameter cruiseControl = ElneVioParameter.CRUISE_CONTROL;
                String cruiseControlName = cruiseControl.getParameterName();
                String cruiseControlText = CharsetResolver.formatFloat(((Number) scores.get(2)).floatValue());
                float cruiseControlScore = ((Number) scores.get(2)).floatValue();
                Grade cruiseControlGrade = new Grade(cruiseControlName, cruiseControlText, cruiseControlScore);
                ElneVioParameter hillDriving = ElneVioParameter.HILL_DRIVING;
                String hillDrivingName = hillDriving.getParameterName();
                String hillDrivingText = CharsetResolver.formatFloat(((Number) scores.get(3)).floatValue());
                float hillDrivingScore = ((Number) scores.get(3)).floatValue();
                Grade hillDrivingGrade = new Grade(hillDrivingName, hillDrivingText, hillDrivingScore);
                ElneVioParameter idling = ElneVioParameter.IDLING;
                String idlingName = idling.getParameterName();
                String idlingText = CharsetResolver.formatFloat(((Number) scores.get(4)).floatValue());
                float idlingScore = ((Number) scores.get(4)).floatValue();
                Grade idlingGrade = new Grade(idlingName, idlingText, idlingScore);
                ElneVioParameter speeding = ElneVioParameter.SPEEDING;
                String speedingName = speeding.getParameterName();
                String speedingText = CharsetResolver.formatFloat(((Number) scores.get(5)).floatValue());
                float speedingScore = ((Number) scores.get(5)).floatValue();
                Grade speedingGrade = new Grade(speedingName, speedingText, speedingScore);
                ElneVioParameter electricSpeeding = ElneVioParameter.ELECTRIC_SPEEDING;
                String electricSpeedingName = electricSpeeding.getParameterName();
                String electricSpeedingText = CharsetResolver.formatFloat(((Number) scores.get(6)).floatValue());
                float electricSpeedingScore = ((Number) scores.get(6)).floatValue();
                Grade electricSpeedingGrade = new Grade(electricSpeedingName, electricSpeedingText, electricSpeedingScore);
                ElneVioParameter harshAccelerations = ElneVioParameter.HARSH_ACCELERATIONS;
                String harshAccelerationsName = harshAccelerations.getParameterName();
                String harshAccelerationsText = CharsetResolver.formatFloat(((Number) scores.get(7)).floatValue());
                float harshAccelerationsScore = ((Number) scores.get(7)).floatValue();
                Grade harshAccelerationsGrade = new Grade(harshAccelerationsName, harshAccelerationsText, harshAccelerationsScore);
                ElneVioParameter harshBrakes = ElneVioParameter.HARSH_BRAKES;
                String harshBrakesName = harshBrakes.getParameterName();
                String harshBrakesText = CharsetResolver.formatFloat(((Number) scores.get(8)).floatValue());
                float harshBrakesScore = ((Number) scores.get(8)).floatValue();
                Grade harshBrakesGrade = new Grade(harshBrakesName, harshBrakesText, harshBrakesScore);
                // OVERALL is the mean of all nine scores, computed once for the text and once for
                // the value. For example, eight 10s and one 2 give 82 / 9 ≈ 9.11.
                String overallName = ElneVioParameter.OVERALL.getParameterName();
                String overallText = CharsetResolver.formatFloat((float) CollectionsKt.averageOfFloat(scores));
                float overallScore = (float) CollectionsKt.averageOfFloat(scores);
                Grade overallGrade = new Grade(overallName, overallText, overallScore);
                grades[0] = anticipationGrade;
                grades[1] = coastingGrade;
                grades[2] = cruiseControlGrade;
                grades[3] = hillDrivingGrade;
                grades[4] = idlingGrade;
                grades[5] = speedingGrade;
                grades[6] = electricSpeedingGrade;
                grades[7] = harshAccelerationsGrade;
                grades[8] = harshBrakesGrade;
                grades[9] = overallGrade;
                List gradeList = CollectionsKt.listOf(grades);
                // Nine recommendations follow the same parameter order. Each target depends on
                // which band the score falls in, tested from the top band down, so a score on a
                // shared edge such as 8.1 takes the higher band. Because scores are only 2, 4, 6,
                // 8 or 10, a 10 hits the first band, 8 the second, 6 the third and 4 the fourth. A
                // 2 is below 2.1, so it falls through to the final value.
                Recommendation[] recommendations = new Recommendation[9];
                String anticipationKey = anticipation.getParameterName();
                double anticipationLevel = ((Number) scores.get(0)).floatValue();
                // For anticipation, a score of 6 lands in 4.1–6.1 and gives a target of 8 with
                // unit "%". A score of 10 gives 0.
                int anticipationTarget = 8.1 <= anticipationLevel && anticipationLevel <= 10.0 ? 0
                        : 6.1 <= anticipationLevel && anticipationLevel <= 8.1 ? 4 : 4.1 <= anticipationLevel && anticipationLevel <= 6.1 ? 8 : 2.1 <= anticipationLevel && anticipationLevel <= 4.1 ? 12 : 16;
                recommendations[0] = new Recommendation(anticipationKey, anticipationTarget, "%");
                String coastingKey = coasting.getParameterName();
                double coastingLevel = ((Number) scores.get(1)).floatValue();
                // Coasting targets, in metres, grow as the score falls: 8 gives 5000, 4 gives
                // 20000 and 2 gives 40000.
                int coastingTarget = 8.1 <= coastingLevel && coastingLevel <= 10.0 ? 0
                        : 6.1 <= coastingLevel && coastingLevel <= 8.1 ? 5000
                        : 4.1 <= coastingLevel && coastingLevel <= 6.1 ? 10000 : 2.1 <= coastingLevel && coastingLevel <= 4.1 ? 20000 : 40000;
                recommendations[1] = new Recommendation(coastingKey, coastingTarget, "m");
                String cruiseControlKey = cruiseControl.getParameterName();
                double cruiseControlLevel = ((Number) scores.get(2)).floatValue();
                int cruiseControlTarget = 8.1 <= cruiseControlLevel && cruiseControlLevel <= 10.0 ? 0
                        : 6.1 <= cruiseControlLevel && cruiseControlLevel <= 8.1 ? 20000
                        : 4.1 <= cruiseControlLevel && cruiseControlLevel <= 6.1 ? 40000 : 2.1 <= cruiseControlLevel && cruiseControlLevel <= 4.1 ? 80000 : 100000;
                recommendations[2] = new Recommendation(cruiseControlKey, cruiseControlTarget, "m");
                String hillDrivingKey = hillDriving.getParameterName();
                double hillDrivingLevel = ((Number) scores.get(3)).floatValue();
                // Hill driving targets, in percent: 8 gives 5, 6 gives 7, 4 gives 9 and 2 gives
                // 11.
                int hillDrivingTarget = 8.1 <= hillDrivingLevel && hillDrivingLevel <= 10.0 ? 0
                        : 6.1 <= hillDrivingLevel && hillDrivingLevel <= 8.1 ? 5 : 4.1 <= hillDrivingLevel && hillDrivingLevel <= 6.1 ? 7 : 2.1 <= hillDrivingLevel && hillDrivingLevel <= 4.1 ? 9 : 11;
                recommendations[3] = new Recommendation(hillDrivingKey, hillDrivingTarget, "%");
                String idlingKey = idling.getParameterName();
                double idlingLevel = ((Number) scores.get(4)).floatValue();
                // Idling targets, in seconds: 8 gives 60, 6 gives 120, 4 gives 240 and 2 gives
                // 600.
                int idlingTarget = 8.1 <= idlingLevel && idlingLevel <= 10.0 ? 0
                        : 6.1 <= idlingLevel && idlingLevel <= 8.1 ? 60
                        : 4.1 <= idlingLevel && idlingLevel <= 6.1 ? 120 : 2.1 <= idlingLevel && idlingLevel <= 4.1 ? 240 : 600;
                recommendations[4] = new Recommendation(idlingKey, idlingTarget, "s");
                String speedingKey = speeding.getParameterName();
                double speedingLevel = ((Number) scores.get(5)).floatValue();
                // Speeding and electric speeding use identical bands and targets in seconds: 120,
                // 600 and 1200, then 1500 for a score of 2.
                int speedingTarget = 8.1 <= speedingLevel && speedingLevel <= 10.0 ? 0
                        : 6.1 <= speedingLevel && speedingLevel <= 8.1 ? 120
                        : 4.1 <= speedingLevel && speedingLevel <= 6.1 ? 600 : 2.1 <= speedingLevel && speedingLevel <= 4.1 ? 1200 : 1500;
                recommendations[5] = new Recommendation(speedingKey, speedingTarget, "s");
                String electricSpeedingKey = electricSpeeding.getParameterName();
                double electricSpeedingLevel = ((Number) scores.get(6)).floatValue();
                int electricSpeedingTarget = 8.1 <= electricSpeedingLevel && electricSpeedingLevel <= 10.0 ? 0
                        : 6.1 <= electricSpeedingLevel && electricSpeedingLevel <= 8.1 ? 120
                        : 4.1 <= electricSpeedingLevel && electricSpeedingLevel <= 6.1 ? 600 : 2.1 <= electricSpeedingLevel && electricSpeedingLevel <= 4.1 ? 1200 : 1500;
                recommendations[6] = new Recommendation(electricSpeedingKey, electricSpeedingTarget, "s");
                String harshAccelerationsKey = harshAccelerations.getParameterName();
                double harshAccelerationsLevel = ((Number) scores.get(7)).floatValue();
                // Harsh accelerations and harsh brakes use unit "c", with targets stepping from 0
                // down to -4 as the score drops. A score of 6 gives -2.
                int harshAccelerationsTarget = 8.1 <= harshAccelerationsLevel && harshAccelerationsLevel <= 10.0 ? 0
                        : 6.1 <= harshAccelerationsLevel && harshAccelerationsLevel <= 8.1 ? -1 : 4.1 <= harshAccelerationsLevel && harshAccelerationsLevel <= 6.1 ? -2 : 2.1 <= harshAccelerationsLevel && harshAccelerationsLevel <= 4.1 ? -3 : -4;
                recommendations[7] = new Recommendation(harshAccelerationsKey, harshAccelerationsTarget, "c");
                String harshBrakesKey = harshBrakes.getParameterName();
                double harshBrakesLevel = ((Number) scores.get(8)).floatValue();
                int harshBrakesTarget = 8.1 <= harshBrakesLevel && harshBrakesLevel <= 10.0 ? 0
                        : 6.1 <= harshBrakesLevel && harshBrakesLevel <= 8.1 ? -1 : 4.1 <= harshBrakesLevel && harshBrakesLevel <= 6.1 ? -2 : 2.1 <= harshBrakesLevel && harshBrakesLevel <= 4.1 ? -3 : -4;
                recommendations[8] = new Recommendation(harshBrakesKey, harshBrakesTarget, "c");
                List recommendationList = CollectionsKt.listOf(recommendations);
                // Ten data items with random figures. Kotlin's nextDouble(from, until) draws from
                // the half-open range [from, until).
                DrivingDataItem[] dataItems = new DrivingDataItem[10];
                Random random = Random.Default;
                // One distance draw feeds DrivenDistance, AverageDistance and
                // AverageDistancePerDay, so these three always match within a profile.
                double distance = random.nextDouble(150000, 300000);
                DrivingDataItem drivenDistance = new DrivingDataItem("DrivenDistance", distance);
                DrivingDataItem averageDistance = new DrivingDataItem("AverageDistance", distance);
                double speed = random.nextDouble(15, 20);
                DrivingDataItem averageSpeed = new DrivingDataItem("AverageSpeed", speed);
                double weight = random.nextDouble(17000, 20000);
                DrivingDataItem averageWeight = new DrivingDataItem("AverageWeight", weight);
                // Diesel consumption is one of six fixed values, picked uniformly with the same
                // Random. Ethanol and gas are always 0.0.
                double dieselConsumption = ((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Double[]{0.00029,
                        0.0003, 0.00031, 0.00032, 0.00033, 0.00034}), random)).doubleValue();
                DrivingDataItem averageFuelConsumptionDiesel = new DrivingDataItem("AverageFuelConsumptionDiesel", dieselConsumption);
                DrivingDataItem averageFuelConsumptionEthanol = new DrivingDataItem("AverageFuelConsumptionEthanol", 0.0);
                DrivingDataItem averageFuelConsumptionGas = new DrivingDataItem("AverageFuelConsumptionGas", 0.0);
                DrivingDataItem averageDistancePerDay = new DrivingDataItem("AverageDistancePerDay", distance);
                double engineRunningTime = random.nextDouble(8000, 12000);
                DrivingDataItem engineRunningTimeItem = new DrivingDataItem("EngineRunningTime", engineRunningTime);
                // nextFloat lies in [0, 1), so the result lies in [0.4, 0.8). For example, 0.5
                // gives 0.6.
                double energyConsumption = random.nextFloat() * 0.4 + 0.4;
                DrivingDataItem averageEnergyConsumption = new DrivingDataItem("AverageEnergyConsumption", energyConsumption);
                dataItems[0] = drivenDistance;
                dataItems[1] = averageDistance;
                dataItems[2] = averageSpeed;
                dataItems[3] = averageWeight;
                dataItems[4] = averageFuelConsumptionDiesel;
                dataItems[5] = averageFuelConsumptionEthanol;
                dataItems[6] = averageFuelConsumptionGas;
                dataItems[7] = averageDistancePerDay;
                dataItems[8] = engineRunningTimeItem;
                dataItems[9] = averageEnergyConsumption;
                List dataItemList = CollectionsKt.listOf(dataItems);
                dailyProfile = new DailyProfile(string, gradeList, recommendationList, dataItemList);
            } else {
                // Skipped entries keep their date label but carry one shared empty list for
                // grades, recommendations and data items.
                List empty = CollectionsKt.emptyList();
                dailyProfile = new DailyProfile(string, empty, empty, empty);
            }
            dailyProfiles.add(dailyProfile);
            index = nextIndex;
        }
        DateFormats formats = DateFormats.DAILY_PROFILE;
        // The from and to labels come from the requested bounds, not from the stepped dates, and
        // use the same GMT pattern as the entries.
        String from = AppUtils.formatEnglishGmtDate(timeMillis, formats.getFormatString());
        String to = AppUtils.formatEnglishGmtDate(endTimeMillis, formats.getFormatString());
        // Reverses the list in place, so the entry for the last stepped date comes first and the
        // entry for timeMillis comes last.
        CollectionsKt.reverse(dailyProfiles);
        // The profile id is the fixed string "1".
        return new DrivingProfile("1", from, to, dailyProfiles);
    }
}
