/*
 * Maps quest DTOs into UI models. toQuestDetails turns a details DTO into the screen model. It
 * converts string codes to enums through lookup helpers, reformats the completion timestamp and
 * chooses an action or outcome state from the status and completion reason. It also collects the
 * performance goals, builds the chart series with its axis scale and picks the goal being worked
 * toward. toQuestOverview does the smaller mapping for a list entry. Both return null when the DTO
 * has no id and replace missing text with empty strings.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

import app.icons.IconTypeMatcher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.collections.EmptyList;

import shared.library.DateFormats;
import shared.library.garnetor.domain.common.ContentCategoryIconType;
import shared.library.garnetor.domain.quests.QuestAggregationParameterType;
import shared.library.garnetor.domain.quests.QuestCompletionReason;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.quests.QuestType;
import shared.library.garnetor.domain.quests.QuestValueUnit;
import shared.library.garnetor.domain.quests.QuestsContentCategory;
import shared.library.garnetor.domain.quests.QuestsStatusType;

import app.coroutines.resume.AppUtils;

public abstract class QuestMappers {
    // Chart shown when there are no data points: an empty week
    public static final QuestGraphUiModel DEFAULT_CHART = new QuestGraphUiModel(kotlin.collections.CollectionsKt.listOf(new Void[]{null, null, null, null, null, null, null}), QuestsContentCategory.UNKNOWN, 100, 20, null);

    /**
     * The DTO itself must be non-null, because its fields are read directly; only a null id makes
     * the method return null.
     */
    public static final QuestDetailsUiModel toQuestDetails(QuestDetailsDto questDetailsDto) {
        String str = questDetailsDto.id;
        if (str != null) {
            String str4 = questDetailsDto.title;
            // A missing title becomes "", and so do contentCategoryTitle, description and
            // additionalInformation below.
            if (str4 == null) {
                str4 = "";
            }
            QuestsStatusType.Companion.getClass();
            String str5 = questDetailsDto.status;
            // str5 is parsed again further down to choose the result state; both calls get the
            // same input.
            QuestsStatusType fromStringValue = QuestsStatusTypeLookupKt.fromStringValue(str5);
            QuestCompletionReason.Companion.getClass();
            String str6 = questDetailsDto.completionReason;
            QuestCompletionReason fromStringValue2 = QuestCompletionReasonMapper.fromStringValue(str6);
            String completedAt = questDetailsDto.completedAt;
            String formatLocalDate;
            // A null completedAt gives a null date string, while a present but unparseable one
            // still yields a formatted date for time 0.
            if (completedAt != null) {
                String formatString = DateFormats.ECO_DRIVER_INPUT.getFormatString();
                Intrinsics.checkNotNullParameter(formatString, "format");
                Locale locale = Locale.US;
                // A new SimpleDateFormat is created on every call, so no instance is shared
                // between threads. The input is read as UTC with the ECO_DRIVER_INPUT pattern and
                // Locale.US. It is then formatted in local time with the ECO_DRIVER
                // pattern.
                DateFormat format = new SimpleDateFormat(formatString, locale);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = null;
                try {
                    date = format.parse(completedAt);
                } catch (ParseException e) {
                    // an unparseable date falls back to the epoch below
                }
                formatLocalDate = AppUtils.formatLocalDate(date != null ? date.getTime() : 0L, DateFormats.ECO_DRIVER.getFormatString());
            } else {
                formatLocalDate = null;
            }
            QuestType.Companion.getClass();
            QuestType fromStringValue3 = QuestTypeMapper.fromStringValue(questDetailsDto.questType);
            QuestsContentCategory.Companion.getClass();
            String str8 = questDetailsDto.contentCategory;
            QuestsContentCategory fromStringValue4 = QuestsContentCategoryMapper.fromStringValue(str8);
            String str9 = questDetailsDto.contentCategoryTitle;
            if (str9 == null) {
                str9 = "";
            }
            ContentCategoryIconType.Companion.getClass();
            ContentCategoryIconType typeForUrl = IconTypeMatcher.fromStringValue(questDetailsDto.contentCategoryIcon);
            QuestsStatusType statusType = QuestsStatusTypeLookupKt.fromStringValue(str5);
            results.Result questResultUiModel;
            // Result state: NOT_STARTED gives CanBeAccepted or CannotBeAccepted, IN_PROGRESS gives
            // CanBeCancelled, COMPLETED depends on the completion reason, and any other status
            // gives UnknownResult.
            switch (statusType) {
                case NOT_STARTED: {
                    PrerequisitesDto prerequisitesDto = questDetailsDto.prerequisites;
                    if (prerequisitesDto != null) {
                        Boolean canBeAccepted = Boolean.TRUE;
                        // Comparing with areEqual against Boolean.TRUE means a null or false
                        // canBeAccepted falls through to CannotBeAccepted, just as missing
                        // prerequisites do.
                        if (Intrinsics.areEqual(prerequisitesDto.canBeAccepted, canBeAccepted)) {
                            questResultUiModel = CanBeAccepted.INSTANCE;
                            break;
                        }
                    }
                    questResultUiModel = CannotBeAccepted.INSTANCE;
                    break;
                }
                case IN_PROGRESS:
                    questResultUiModel = CanBeCancelled.INSTANCE;
                    break;
                case COMPLETED: {
                    // The reason is parsed again from the same str6 as fromStringValue2; a reason
                    // other than the three listed maps to UnknownOutcome.
                    QuestCompletionReason completionReason = QuestCompletionReasonMapper.fromStringValue(str6);
                    switch (completionReason) {
                        case SUCCESSFUL:
                            questResultUiModel = Succeeded.INSTANCE;
                            break;
                        case FAILED:
                            questResultUiModel = Failed.INSTANCE;
                            break;
                        case CANCELLED:
                            questResultUiModel = Cancelled.INSTANCE;
                            break;
                        default:
                            questResultUiModel = UnknownOutcome.INSTANCE;
                            break;
                    }
                    break;
                }
                default:
                    questResultUiModel = UnknownResult.INSTANCE;
                    break;
            }
            String str11 = questDetailsDto.description;
            String description = str11 == null ? "" : str11;
            String str12 = questDetailsDto.additionalInformation;
            String additionalInformation = str12 == null ? "" : str12;
            PerformanceGoalsDto performanceGoalsDto = questDetailsDto.performanceGoals;
            ImproveAverageDto improveAverageDto;
            List goals;
            ArrayList performanceGoals;
            // performanceGoals is null when performanceGoals, improveAverage or its goals list is
            // missing. Otherwise it may still be empty, since goals with a null entry, name or
            // value are skipped.
            if (performanceGoalsDto != null && (improveAverageDto = performanceGoalsDto.improveAverage) != null && (goals = improveAverageDto.goals) != null) {
                performanceGoals = new ArrayList<>();
                // Goals are visited in list order, so the result keeps the DTO's order.
                for (GoalsDto goalsDto : (Iterable<GoalsDto>) goals) {
                    PerformanceGoalsUiModel performanceGoal;
                    if ((goalsDto != null ? goalsDto.name : null) != null && goalsDto.value != null) {
                        // Every goal shares the parent's questLengthInDays and goalUnit; only the
                        // level and the value come from the entry itself.
                        Integer questLengthInDays = performanceGoalsDto.questLengthInDays;
                        QuestLevel.Companion.getClass();
                        QuestLevel level = QuestLevelLookupKt.fromStringValue(goalsDto.name);
                        double doubleValue = goalsDto.value;
                        QuestValueUnit.Companion.getClass();
                        QuestValueUnit unit = QuestValueUnitMapper.fromStringValue(performanceGoalsDto.goalUnit);
                        performanceGoal = new PerformanceGoalsUiModel(questLengthInDays, level, doubleValue, unit);
                    } else {
                        performanceGoal = null;
                    }
                    if (performanceGoal != null) {
                        performanceGoals.add(performanceGoal);
                    }
                }
            } else {
                performanceGoals = null;
            }
            QuestValueUnit.Companion valueUnitMapper = QuestValueUnit.Companion;
            UserPerformanceDto userPerformanceDto = questDetailsDto.performance;
            String str13 = userPerformanceDto != null ? userPerformanceDto.dataPointValueUnit : null;
            valueUnitMapper.getClass();
            // Unit of the user's data points; a null performance passes null to the lookup.
            QuestValueUnit fromStringValue5 = QuestValueUnitMapper.fromStringValue(str13);
            List list2;
            // Series building: no performance, or an empty dataPoints list, gives the immutable
            // EmptyList. A null dataPoints gives an empty ArrayList. Otherwise invalid entries are
            // dropped; for example, 3 valid points out of 5 become a list of 3, which is then
            // padded with 4 null slots to 7.
            if (userPerformanceDto != null) {
                List list3 = userPerformanceDto.dataPoints;
                if (list3 != null && list3.isEmpty()) {
                    // EmptyList cannot be appended to; this branch skips the padding step, so an
                    // append is never attempted on it.
                    list2 = EmptyList.INSTANCE;
                } else {
                    if (list3 != null) {
                        ArrayList arrayList = new ArrayList<>();
                        for (DataPointsDto dataPointsDto : (Iterable<DataPointsDto>) list3) {
                            Double value;
                            DataPointUiModel dataPoint;
                            // Entries with a null element, date or value are dropped rather than
                            // kept as null slots.
                            if ((dataPointsDto != null ? dataPointsDto.date : null) != null && (value = dataPointsDto.value) != null) {
                                double doubleValue = value;
                                dataPoint = new DataPointUiModel(dataPointsDto.date, doubleValue);
                            } else {
                                dataPoint = null;
                            }
                            if (dataPoint != null) {
                                arrayList.add(dataPoint);
                            }
                        }
                        // Copied to a mutable list because the padding step below appends to it.
                        list2 = kotlin.collections.CollectionsKt.toMutableList(arrayList);
                    } else {
                        // This empty list skips padding because it is empty, and then leads to
                        // DEFAULT_CHART.
                        list2 = new ArrayList<>();
                    }
                    // Pad the series with empty slots up to a full week
                    if (list2.size() < 7 && !list2.isEmpty()) {
                        // Padding happens only when there is at least one real point, so an
                        // all-invalid series stays empty; a series of 7 or more is left as it is.
                        kotlin.collections.CollectionsKt.addAll(list2, new DataPointUiModel[7 - list2.size()]);
                    }
                }
            } else {
                list2 = EmptyList.INSTANCE;
            }
            Iterable iterable = list2;
            QuestGraphUiModel graph;
            // Only real points count here, so padding slots alone never avoid the default chart;
            // empty or all-invalid data gives DEFAULT_CHART.
            if (kotlin.collections.CollectionsKt.filterNotNull(iterable).isEmpty()) {
                graph = DEFAULT_CHART;
            } else {
                QuestValueUnit.Companion graphUnitMapper = QuestValueUnit.Companion;
                String str14 = userPerformanceDto != null ? userPerformanceDto.dataPointValueUnit : null;
                graphUnitMapper.getClass();
                // Same unit lookup as fromStringValue5 above, on the same input.
                QuestValueUnit fromStringValue6 = QuestValueUnitMapper.fromStringValue(str14);
                Iterator it = kotlin.collections.CollectionsKt.filterNotNull(iterable).iterator();
                if (!it.hasNext()) {
                    // The list was just checked to be non-empty, so this throw is not reached.
                    throw new NoSuchElementException();
                }
                // The running maximum is seeded with the first real value, so all-negative data
                // yields its least negative value.
                double d2 = ((DataPointUiModel) it.next()).value;
                while (it.hasNext()) {
                    d2 = Math.max(d2, ((DataPointUiModel) it.next()).value);
                }
                // Axis step so that five steps cover the highest value
                int max = Math.max((int) Math.ceil(d2 / 5), 1);
                QuestsContentCategory.Companion.getClass();
                // The category is parsed again from str8, the same input as fromStringValue4.
                QuestsContentCategory graphCategory = QuestsContentCategoryMapper.fromStringValue(str8);
                QuestValueUnit percentage = QuestValueUnit.PERCENTAGE;
                // PERCENTAGE data ignores the computed step and always uses a maximum of 100 in
                // steps of 20.
                int maxValue = fromStringValue6 == percentage ? 100 : max * 5;
                int step = fromStringValue6 == percentage ? 20 : max;
                // size counts padding slots too, for example 7 for 3 real points padded to a week.
                Integer size = list2.size();
                graph = new QuestGraphUiModel(list2, graphCategory, maxValue, step, size);
            }
            UserAverageDto userAverageDto;
            Double d3;
            // d3 comes from performance.improveAverage.result and d from
            // performanceGoals.improveAverage.averageWhenGoalWasSet; each is null when any object
            // on its path is missing.
            if (userPerformanceDto != null && (userAverageDto = userPerformanceDto.improveAverage) != null) {
                d3 = userAverageDto.result;
            } else {
                d3 = null;
            }
            ImproveAverageDto improveAverageDto2;
            Double d;
            if (performanceGoalsDto != null && (improveAverageDto2 = performanceGoalsDto.improveAverage) != null) {
                d = improveAverageDto2.averageWhenGoalWasSet;
            } else {
                d = null;
            }
            QuestAggregationParameterType.Companion.getClass();
            QuestAggregationParameterType fromStringValue7 = QuestAggregationParameterTypeMapper.fromStringValue(questDetailsDto.aggregationParameter);
            ImproveAverageDto improveAverageDto3;
            String goalLevel;
            // Selected goal: when goalLevel is present, the matching entry of goals is used;
            // without it, the single improveAverage.goal value is used.
            if (performanceGoalsDto != null && (improveAverageDto3 = performanceGoalsDto.improveAverage) != null) {
                goalLevel = improveAverageDto3.goalLevel;
            } else {
                goalLevel = null;
            }
            PerformanceGoalsUiModel performanceGoal;
            if (goalLevel != null) {
                // goalLevel was non-null, so performanceGoalsDto and improveAverage are known to
                // be non-null here.
                List goals2 = performanceGoalsDto.improveAverage.goals;
                if (goals2 != null) {
                    Iterator it2 = ((Iterable) goals2).iterator();
                    Object next;
                    String lowerCase;
                    String lowerCase2;
                    // Finds the first goal whose name equals goalLevel ignoring case, using
                    // Locale.ROOT lower-casing. A null entry or a null name gives a null key that
                    // never matches, and running out of entries leaves next null.
                    do {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        GoalsDto goalsDto = (GoalsDto) next;
                        String name;
                        if (goalsDto != null && (name = goalsDto.name) != null) {
                            lowerCase = name.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerCase = null;
                        }
                        // goalLevel is lower-cased again on every pass, giving the same key each
                        // time.
                        lowerCase2 = performanceGoalsDto.improveAverage.goalLevel.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    } while (!Intrinsics.areEqual(lowerCase, lowerCase2));
                    GoalsDto goalsDto2 = (GoalsDto) next;
                    // No match, or a match with a null value, gives no selected goal.
                    if (goalsDto2 != null) {
                        Double value = goalsDto2.value;
                        if (value != null) {
                            Integer num = performanceGoalsDto.questLengthInDays;
                            QuestLevel.Companion.getClass();
                            // The level comes from the matched entry's name, not from goalLevel,
                            // so the lookup sees that entry's own casing.
                            QuestLevel level = QuestLevelLookupKt.fromStringValue(goalsDto2.name);
                            double goalValue = value;
                            QuestValueUnit.Companion.getClass();
                            QuestValueUnit unit = QuestValueUnitMapper.fromStringValue(performanceGoalsDto.goalUnit);
                            performanceGoal = new PerformanceGoalsUiModel(num, level, goalValue, unit);
                        } else {
                            performanceGoal = null;
                        }
                    } else {
                        performanceGoal = null;
                    }
                } else {
                    performanceGoal = null;
                }
            } else {
                ImproveAverageDto improveAverageDto4;
                Double goal;
                // In this branch goalLevel was null, so whenever goal is present the level below
                // is looked up from a null name.
                if (performanceGoalsDto != null && (improveAverageDto4 = performanceGoalsDto.improveAverage) != null) {
                    goal = improveAverageDto4.goal;
                } else {
                    goal = null;
                }
                if (goal != null) {
                    Integer num = performanceGoalsDto.questLengthInDays;
                    QuestLevel.Companion levelMapper = QuestLevel.Companion;
                    ImproveAverageDto improveAverage = performanceGoalsDto.improveAverage;
                    String levelName = improveAverage.goalLevel;
                    levelMapper.getClass();
                    QuestLevel fromStringValue8 = QuestLevelLookupKt.fromStringValue(levelName);
                    double goalValue = improveAverage.goal;
                    QuestValueUnit.Companion.getClass();
                    QuestValueUnit unit = QuestValueUnitMapper.fromStringValue(performanceGoalsDto.goalUnit);
                    performanceGoal = new PerformanceGoalsUiModel(num, fromStringValue8, goalValue, unit);
                } else {
                    performanceGoal = null;
                }
            }
            // The nineteen arguments follow the QuestDetailsUiModel constructor order; swapping
            // neighbouring values of the same type, such as d3 and d, would still compile.
            return new QuestDetailsUiModel(str, str4, fromStringValue, fromStringValue2, formatLocalDate, fromStringValue3, fromStringValue4, str9, typeForUrl, questResultUiModel, description, additionalInformation, performanceGoals, fromStringValue5, graph, d3, d, fromStringValue7, performanceGoal);
        }
        return null;
    }

    /**
     * Maps one overview entry for the quest list. A null receiver fails the non-null check and a
     * null id returns null. Missing remainingDays becomes 0, missing isFrozen becomes false, and
     * missing title texts become empty strings.
     */
    public static final QuestsOverviewUiModel toQuestOverview(QuestsOverviewDto questsOverviewDto) {
        Intrinsics.checkNotNullParameter(questsOverviewDto, "<this>");
        String str = questsOverviewDto.id;
        if (str == null) {
            return null;
        }
        String str2 = questsOverviewDto.title;
        if (str2 == null) {
            str2 = "";
        }
        QuestsStatusType.Companion companion = QuestsStatusType.Companion;
        String str3 = questsOverviewDto.status;
        companion.getClass();
        QuestsStatusType fromStringValue = QuestsStatusTypeLookupKt.fromStringValue(str3);
        QuestCompletionReason.Companion companion2 = QuestCompletionReason.Companion;
        String str4 = questsOverviewDto.completionReason;
        companion2.getClass();
        QuestCompletionReason fromStringValue2 = QuestCompletionReasonMapper.fromStringValue(str4);
        Integer num = questsOverviewDto.remainingDays;
        int intValue = num != null ? num.intValue() : 0;
        QuestsContentCategory.Companion companion3 = QuestsContentCategory.Companion;
        String str5 = questsOverviewDto.contentCategory;
        companion3.getClass();
        QuestsContentCategory fromStringValue3 = QuestsContentCategoryMapper.fromStringValue(str5);
        ContentCategoryIconType.Companion companion4 = ContentCategoryIconType.Companion;
        String str6 = questsOverviewDto.contentCategoryIcon;
        companion4.getClass();
        ContentCategoryIconType typeForUrl = IconTypeMatcher.fromStringValue(str6);
        String str7 = questsOverviewDto.contentCategoryTitle;
        if (str7 == null) {
            str7 = "";
        }
        Boolean bool = questsOverviewDto.isFrozen;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        QuestLevel.Companion companion5 = QuestLevel.Companion;
        String str8 = questsOverviewDto.goalLevel;
        companion5.getClass();
        // goalLevel is converted to a QuestLevel inline as the last argument.
        return new QuestsOverviewUiModel(str, str2, fromStringValue, fromStringValue2, intValue, fromStringValue3, typeForUrl, str7, booleanValue, QuestLevelLookupKt.fromStringValue(str8));
    }
}
