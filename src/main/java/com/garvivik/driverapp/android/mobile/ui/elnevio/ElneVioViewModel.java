/*
 * Runs the driving-score screen. It keeps four row objects in one LiveData list, loads driving
 * performance for a daily, weekly or monthly interval, and rewrites those rows in place whenever
 * the selection changes. After each change it posts the changed row's position to a second
 * LiveData instead of setting a new list. Each interval has its own PeriodState, which holds the
 * loaded profile, the visible date window and the selected date. onShiftDirection and selectDay
 * move that selection and then call updateScoreDetails, which rebuilds the grade chart row, the
 * trip figures and the score detail cards from the state. Load results arrive through observers
 * subscribed in the view model scope, and grade videos are fetched only while parameterItems is
 * null.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.library.FlowWrapper;

import androidx.lifecycle.ViewModelKt;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;
import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState;

import dates.DateArithmetic;

import app.util3.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import mapping.MapUtils;

import model.DailyGradeEntry;
import model.DailyProfileRange;
import app.elnevio.model.DailyProfileUiModel;
import app.elnevio.model.DrivingDataItemUiModel;
import app.elnevio.model.DrivingPerformanceGrade;
import app.elnevio.model.ElneVioUiModel;
import model.ParameterItem;
import app.elnevio.model.RecommendationUiModel;
import app.elnevio.model.ScoreValue;

import app.elnevio.model.GradeVideoModel;
import app.result.ImageLoadState;
import app.result.LoadingState;
import app.result.UiState;

import shared.library.DateFormats;
import shared.library.DateUnit;
import shared.library.elnevio.domain.ElneVioParameter;
import shared.library.elnevio.domain.DrivingProfileIntervalType;
import shared.library.elnevio.domain.MeasurementUnitType;
import shared.library.elnevio.domain.TripParameter;
import shared.library.elnevio.usecase.GetDrivingPerformanceUseCase;
import shared.library.elnevio.usecase.GetGradeVideosUseCase;
import shared.library.elnevio.usecase.MarkGradeVideoAsViewedUseCase;

import state.DailyGrade;
import state.GradeState;
import state.PeriodState;
import scoredetails.ScoreDetailItem;
import state.ScoreDetailsState;
import state.ScoreHeader;
import state.TripInformationUiModel;
import tripinformation.TripStat;

import app.coroutines.resume.AppUtils;

public final class ElneVioViewModel extends ViewModel {
    /**
     * Picks which PeriodState currentState returns and which date unit shifts, range steps and
     * paging use. Nothing in this class reacts to a write to this field, so a new interval shows
     * data only after a load or update is called.
     */
    public DrivingProfileIntervalType intervalType = DrivingProfileIntervalType.Daily;
    public final SingleLiveEvent singleEvent = new SingleLiveEvent();
    /**
     * Holds the screen rows, set once in initItems in the order header, grade chart, trip
     * information, score details. Later code mutates these row objects and never sets a new list,
     * so observers learn of changes only through scoreLiveData.
     */
    public final MutableLiveData items = new MutableLiveData();
    /**
     * Holds the current state's selected date as it was before the latest shift or day tap;
     * onShiftDirection and selectDay write it before they move the selection.
     */
    public String selectedDate = "";
    /** Label of the chart's highlight animation; the graph clears it when the animation stops. */
    public String animationLabel = "";
    /**
     * Holds the list position of the row changed last, or -1 when the searched row was not in the
     * list.
     */
    public final MutableLiveData scoreLiveData = new MutableLiveData();

    /**
     * Holds one PeriodState for each of Daily, Weekly and Monthly, so switching the interval keeps
     * each interval's profile, window and selection apart.
     */
    public final Map stateByInterval = MapsKt.mapOf(new Pair(DrivingProfileIntervalType.Daily, new PeriodState(DrivingProfileIntervalType.Daily)), new Pair(DrivingProfileIntervalType.Weekly, new PeriodState(DrivingProfileIntervalType.Weekly)), new Pair(DrivingProfileIntervalType.Monthly, new PeriodState(DrivingProfileIntervalType.Monthly)));
    public final MutableLiveData profileLiveData = new MutableLiveData();
    /**
     * Grade videos matched to score detail cards by parameter. While this is null,
     * updateScoreDetails starts a fetch instead of building the cards itself.
     */
    public List parameterItems;
    /** The grade last scaled to percent by updateScoreDetails, and its value before scaling. */
    private DailyGrade scaledGrade;
    /**
     * Is null when the scaled grade had no value; the grade then stays null after scaling and gets
     * null written back.
     */
    private Float unscaledValue;

    /**
     * Puts one UiState, such as loading, on the grade, trip and score detail rows and posts each
     * row's position in that order. Only the first row of each type is touched. A missing row is
     * skipped, but the list is still searched for its position, and -1 is posted only for the
     * score details row. Because LiveData.setValue dispatches at once to active observers, each of
     * the up to three posts reaches them; an inactive observer sees only the last.
     */
    public static final void applyUiState(ElneVioViewModel elneVioViewModel, UiState uiState) {
        MutableLiveData mutableLiveData = elneVioViewModel.items;
        List list = (List) mutableLiveData.getValue();
        int i = -1;
        GradeState gradeState = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next instanceof GradeState) {
                    arrayList.add(next);
                }
            }
            gradeState = (GradeState) CollectionsKt.firstOrNull((List) arrayList);
        }
        if (gradeState != null) {
            gradeState.uiState = uiState;
            List list2 = (List) mutableLiveData.getValue();
            if (list2 != null) {
                Iterator it = list2.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual(it.next(), gradeState)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                elneVioViewModel.postIndex(Integer.valueOf(i2));
            }
        }
        List list3 = (List) mutableLiveData.getValue();
        TripInformationUiModel tripInformationUiModel = null;
        if (list3 != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : list3) {
                if (next2 instanceof TripInformationUiModel) {
                    arrayList2.add(next2);
                }
            }
            tripInformationUiModel = (TripInformationUiModel) CollectionsKt.firstOrNull((List) arrayList2);
        }
        if (tripInformationUiModel != null) {
            // Before the state is applied, the trip row gets the five zero placeholders, so it
            // does not keep showing figures from the previously selected day.
            tripInformationUiModel.tripStats = defaultTripStats();
        }
        if (tripInformationUiModel != null) {
            tripInformationUiModel.uiState = uiState;
            List list4 = (List) mutableLiveData.getValue();
            if (list4 != null) {
                Iterator it2 = list4.iterator();
                int i3 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (Intrinsics.areEqual(it2.next(), tripInformationUiModel)) {
                        break;
                    } else {
                        i3++;
                    }
                }
                elneVioViewModel.postIndex(Integer.valueOf(i3));
            }
        }
        List list5 = (List) mutableLiveData.getValue();
        ScoreDetailsState scoreDetailsState = null;
        if (list5 != null) {
            ArrayList arrayList3 = new ArrayList();
            for (Object next3 : list5) {
                if (next3 instanceof ScoreDetailsState) {
                    arrayList3.add(next3);
                }
            }
            scoreDetailsState = (ScoreDetailsState) CollectionsKt.firstOrNull((List) arrayList3);
        }
        if (scoreDetailsState != null) {
            scoreDetailsState.uiState = uiState;
            List list6 = (List) mutableLiveData.getValue();
            if (list6 != null) {
                Iterator it3 = list6.iterator();
                int i4 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(it3.next(), scoreDetailsState)) {
                        // This third search starts i at -1 and sets it only on a match, so it
                        // posts the same values as the two searches above.
                        i = i4;
                        break;
                    } else {
                        i4++;
                    }
                }
                elneVioViewModel.postIndex(Integer.valueOf(i));
            }
        }
    }

    /**
     * Fills scoreDetailsState.details with one card per non-overall grade of the day that has a
     * matching recommendation. Each card pairs the grade with the videos from list whose parameter
     * matches. Cards keep the grade order of the day. A null day gives an empty details list.
     * Example: grades OVERALL, SPEED and BRAKING with a recommendation only for SPEED give one
     * SPEED card holding every SPEED video.
     */
    public static void buildScoreDetails(ScoreDetailsState scoreDetailsState, DailyProfileUiModel dailyProfileUiModel, List list) {
        ArrayList arrayList = new ArrayList();
        if (dailyProfileUiModel != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object next : dailyProfileUiModel.grades) {
                // The overall grade is left out here; updateScoreDetails uses it for the per-date
                // chart entries.
                if (((DrivingPerformanceGrade) next).parameter != ElneVioParameter.OVERALL) {
                    arrayList2.add(next);
                }
            }
            ArrayList<ScoreValue> arrayList3 = new ArrayList<>();
            for (Object next2 : arrayList2) {
                DrivingPerformanceGrade drivingPerformanceGrade = (DrivingPerformanceGrade) next2;
                Iterator it = dailyProfileUiModel.recommendations.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it.next();
                    RecommendationUiModel recommendationUiModel = (RecommendationUiModel) next2;
                    if (Intrinsics.areEqual(recommendationUiModel.parameter, drivingPerformanceGrade.parameter)) {
                        break;
                    }
                }
                // Only the first recommendation with the grade's parameter is used.
                RecommendationUiModel recommendationUiModel2 = (RecommendationUiModel) next2;

                // A grade with no recommendation for its parameter gets no card at all, because
                // its step to the next grade and its unit come from the recommendation.
                if (recommendationUiModel2 != null) {
                    arrayList3.add(new ScoreValue(drivingPerformanceGrade.parameter, drivingPerformanceGrade.grade, drivingPerformanceGrade.value, recommendationUiModel2.stepToNextGrade, recommendationUiModel2.unit));
                }
            }
            for (ScoreValue scoreValue2 : arrayList3) {
                // Scans the whole video list once for each card; a parameter with no videos still
                // gets a card with an empty list.
                Iterable<ParameterItem> iterable = list;
                ArrayList arrayList4 = new ArrayList();
                for (Object next3 : iterable) {
                    ParameterItem parameterItem = (ParameterItem) next3;
                    if (Intrinsics.areEqual(parameterItem.parameter, scoreValue2.parameter)) {
                        arrayList4.add(next3);
                    }
                }
                // Builds a fresh ScoreValue for the card; the grade's value goes into the ratio
                // field.
                ScoreValue scoreValue3 = new ScoreValue(scoreValue2.parameter, scoreValue2.grade, scoreValue2.ratio, scoreValue2.stepToNextGrade, scoreValue2.unit);
                arrayList.add(new ScoreDetailItem(scoreValue3, arrayList4, false));
            }
        }
        // Replaces the details list rather than appending to it, so repeated calls do not pile up
        // cards.
        scoreDetailsState.details = arrayList;
    }

    /**
     * Refreshes the three data rows for the selected date of the current interval. The grade row
     * gets one chart entry per interval step of the visible window, the selected grade, scaled to
     * percent, and the back and forward flags. The trip row gets that day's trip figures, and the
     * score details row gets its cards. After each row changes, its position is posted, except
     * that the score details position is not posted when grade videos still have to be fetched.
     */
    public static void updateScoreDetails(ElneVioViewModel elneVioViewModel) {
        String selectedDate2 = elneVioViewModel.currentState().selectedDate;
        ElneVioUiModel profile = elneVioViewModel.currentState().profile;
        // This is null when no profile is loaded or the profile has no entry for the selected
        // date; the trip and score detail steps below branch on it.
        DailyProfileUiModel findDataByDate = profile != null ? profile.findDataByDate(selectedDate2) : null;
        MutableLiveData mutableLiveData = elneVioViewModel.items;
        List list = (List) mutableLiveData.getValue();
        GradeState gradeState = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next instanceof GradeState) {
                    arrayList.add(next);
                }
            }
            gradeState = (GradeState) CollectionsKt.firstOrNull((List) arrayList);
        }
        // Without a grade row, the chart, selection and navigation flags are skipped; the other
        // rows are still updated.
        if (gradeState != null) {
            PeriodState currentState = elneVioViewModel.currentState();
            DrivingProfileIntervalType intervalType2 = elneVioViewModel.intervalType;
            Intrinsics.checkNotNullParameter(intervalType2, "intervalType");
            ElneVioUiModel currentElneVio = currentState.profile;
            DailyProfileRange dailyProfileRange = null;
            if (currentElneVio != null) {
                String leftDate = currentState.leftDate;
                String rightDate = currentState.rightDate;
                Intrinsics.checkNotNullParameter(leftDate, "leftDate");
                Intrinsics.checkNotNullParameter(rightDate, "rightDate");
                ArrayList arrayList2 = new ArrayList();
                long millis = DateArithmetic.toMillis(currentElneVio.startDate, DateFormats.DAILY_PROFILE.getFormatString());
                long millis2 = DateArithmetic.toMillis(currentElneVio.endDate, DateFormats.DAILY_PROFILE.getFormatString());
                long millis3 = DateArithmetic.toMillis(leftDate, DateFormats.DAILY_PROFILE.getFormatString());
                long millis4 = DateArithmetic.toMillis(rightDate, DateFormats.DAILY_PROFILE.getFormatString());
                // The window is used only when it is ordered and lies within the profile's start
                // and end dates. Otherwise dailyProfileRange stays null, and the grade list below
                // keeps its old entries.
                if (millis3 <= millis4 && millis3 >= millis && millis4 <= millis2) {
                    // One overall grade entry per interval step from the left to the right date
                    do {
                        // Looks up the step's date formatted in GMT. Inside the loop millis3 never
                        // exceeds millis4, so the min always yields millis3.
                        DailyProfileUiModel findDataByDate2 = currentElneVio.findDataByDate(AppUtils.formatEnglishGmtDate(Math.min(millis3, millis4), DateFormats.DAILY_PROFILE.getFormatString()));
                        DailyGradeEntry dailyGradeEntry;
                        if (findDataByDate2 != null) {
                            ElneVioParameter parameter = ElneVioParameter.OVERALL;
                            Intrinsics.checkNotNullParameter(parameter, "elneVioParameter");
                            DrivingPerformanceGrade overallGrade = null;
                            for (Object next : findDataByDate2.grades) {
                                if (((DrivingPerformanceGrade) next).parameter == parameter) {
                                    overallGrade = (DrivingPerformanceGrade) next;
                                    break;
                                }
                            }
                            // A date with data but no overall grade still gets an entry with its
                            // real date and an empty grade.
                            if (overallGrade == null) {
                                overallGrade = new DrivingPerformanceGrade();
                            }
                            dailyGradeEntry = new DailyGradeEntry(findDataByDate2.date, overallGrade);
                        } else {
                            // A step date with no profile data gets an empty date string and an
                            // empty grade.
                            dailyGradeEntry = new DailyGradeEntry("", new DrivingPerformanceGrade());
                        }
                        arrayList2.add(dailyGradeEntry);
                        // Advances millis3 by one day, one week or one month depending on the
                        // interval. The three cases differ only in the DateUnit they pass to the
                        // calendar-field lookup.
                        switch (intervalType2) {
                            case Daily: {
                                DateUnit dateUnit = DateUnit.DAY;
                                Intrinsics.checkNotNullParameter(dateUnit, "dateUnit");
                                Calendar instance = Calendar.getInstance();
                                instance.setTimeInMillis(millis3);
                                // Stepping in GMT keeps day and month boundaries in line with the
                                // GMT-formatted dates used for the lookup above.
                                instance.setTimeZone(TimeZone.getTimeZone("GMT"));
                                // Calendar field for the date unit
                                int calendarField = Calendar.SECOND;
                                switch (dateUnit) {
                                    case YEAR:
                                        calendarField = Calendar.YEAR;
                                        break;
                                    case MONTH:
                                        calendarField = Calendar.MONTH;
                                        break;
                                    case WEEK:
                                        calendarField = Calendar.WEEK_OF_YEAR;
                                        break;
                                    case DAY:
                                        calendarField = Calendar.DAY_OF_MONTH;
                                        break;
                                    case HOUR:
                                        calendarField = Calendar.HOUR;
                                        break;
                                    case MINUTE:
                                        calendarField = Calendar.MINUTE;
                                        break;
                                    case SECOND:
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Calendar.add rolls over into the next month or year, so a daily
                                // step from a month's last day lands on the first of the next
                                // month.
                                instance.add(calendarField, 1);
                                millis3 = instance.getTimeInMillis();
                                break;
                            }
                            case Weekly: {
                                DateUnit dateUnit2 = DateUnit.WEEK;
                                Intrinsics.checkNotNullParameter(dateUnit2, "dateUnit");
                                Calendar instance2 = Calendar.getInstance();
                                instance2.setTimeInMillis(millis3);
                                instance2.setTimeZone(TimeZone.getTimeZone("GMT"));
                                int calendarField = Calendar.SECOND;
                                switch (dateUnit2) {
                                    case YEAR:
                                        calendarField = Calendar.YEAR;
                                        break;
                                    case MONTH:
                                        calendarField = Calendar.MONTH;
                                        break;
                                    case WEEK:
                                        calendarField = Calendar.WEEK_OF_YEAR;
                                        break;
                                    case DAY:
                                        calendarField = Calendar.DAY_OF_MONTH;
                                        break;
                                    case HOUR:
                                        calendarField = Calendar.HOUR;
                                        break;
                                    case MINUTE:
                                        calendarField = Calendar.MINUTE;
                                        break;
                                    case SECOND:
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                instance2.add(calendarField, 1);
                                millis3 = instance2.getTimeInMillis();
                                break;
                            }
                            case Monthly: {
                                DateUnit dateUnit3 = DateUnit.MONTH;
                                Intrinsics.checkNotNullParameter(dateUnit3, "dateUnit");
                                Calendar instance3 = Calendar.getInstance();
                                instance3.setTimeInMillis(millis3);
                                instance3.setTimeZone(TimeZone.getTimeZone("GMT"));
                                int calendarField = Calendar.SECOND;
                                switch (dateUnit3) {
                                    case YEAR:
                                        calendarField = Calendar.YEAR;
                                        break;
                                    case MONTH:
                                        calendarField = Calendar.MONTH;
                                        break;
                                    case WEEK:
                                        calendarField = Calendar.WEEK_OF_YEAR;
                                        break;
                                    case DAY:
                                        calendarField = Calendar.DAY_OF_MONTH;
                                        break;
                                    case HOUR:
                                        calendarField = Calendar.HOUR;
                                        break;
                                    case MINUTE:
                                        calendarField = Calendar.MINUTE;
                                        break;
                                    case SECOND:
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                instance3.add(calendarField, 1);
                                millis3 = instance3.getTimeInMillis();
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } while (((double) (millis3 - millis4)) <= 0.0);
                    dailyProfileRange = new DailyProfileRange(leftDate, rightDate, arrayList2);
                }
            }
            List grades = gradeState.dailyGrades;
            if (dailyProfileRange != null) {
                // The chart list is cleared and rebuilt from the range, so it holds exactly one
                // grade per step.
                grades.clear();
                for (DailyGradeEntry dailyGradeEntry2 : (List<DailyGradeEntry>) dailyProfileRange.entries) {
                    if (dailyGradeEntry2.grade.grade.length() > 0) {
                        // The grade string must be the name of a GradeInfo constant, because
                        // Enum.valueOf throws IllegalArgumentException on any other non-empty
                        // text.
                        grades.add(new DailyGrade(dailyGradeEntry2.date, GradeInfo.valueOf(dailyGradeEntry2.grade.grade), dailyGradeEntry2.grade.value));
                    } else if (Intrinsics.areEqual(dailyGradeEntry2.date, AppUtils.formatLocalDate(System.currentTimeMillis(), DateFormats.DAILY_PROFILE.getFormatString()))) {
                        // 4 leaves the value argument at its default
                        grades.add(new DailyGrade(dailyGradeEntry2.date, GradeInfo.NO_DATA_TODAY, 4));
                    } else {
                        grades.add(new DailyGrade(dailyGradeEntry2.date, GradeInfo.NO_DATA_PAST, 4));
                    }
                }
            }
            // The selected grade is the first chart entry whose date equals the selected date, or
            // null when none matches, for example when the selected date lies outside the window.
            gradeState.selectedDate = elneVioViewModel.currentState().selectedDate;
            DailyGrade selectedGrade = null;
            Iterator it = grades.iterator();
            while (it.hasNext()) {
                DailyGrade dailyGrade = (DailyGrade) it.next();
                if (Intrinsics.areEqual(dailyGrade.date, gradeState.selectedDate)) {
                    selectedGrade = dailyGrade;
                    break;
                }
            }
            gradeState.selectedGrade = selectedGrade;
            // The grade scaled by the previous call gets its original value back first.
            if (elneVioViewModel.scaledGrade != null) {
                elneVioViewModel.scaledGrade.value = elneVioViewModel.unscaledValue;
            }
            elneVioViewModel.scaledGrade = selectedGrade;
            if (selectedGrade != null) {
                Float value = selectedGrade.value;
                elneVioViewModel.unscaledValue = value;
                selectedGrade.value = value != null ? Float.valueOf(value.floatValue() * ((float) 100)) : null;
            }
            ElneVioUiModel profile2 = elneVioViewModel.currentState().profile;
            if (profile2 != null) {
                String startDate = profile2.startDate;
                if (startDate != null) {
                    ElneVioUiModel profile3 = elneVioViewModel.currentState().profile;
                    // Going back is possible while older data can still be loaded or the selection
                    // is later than the profile's start. A selection on the start date with
                    // nothing more to load disables it. With no profile or start date, the flag
                    // keeps its previous value.
                    gradeState.canGoBack = (profile3 != null && profile3.canLoadMoreDrivingData) || DateArithmetic.toMillis(gradeState.selectedDate, DateFormats.DAILY_PROFILE.getFormatString()) > DateArithmetic.toMillis(startDate, DateFormats.DAILY_PROFILE.getFormatString());
                }
            }
            ElneVioUiModel profile4 = elneVioViewModel.currentState().profile;
            if (profile4 != null) {
                String endDate = profile4.endDate;
                if (endDate != null) {
                    long millis5 = DateArithmetic.toMillis(gradeState.selectedDate, DateFormats.DAILY_PROFILE.getFormatString());
                    long millis6 = DateArithmetic.toMillis(endDate, DateFormats.DAILY_PROFILE.getFormatString());
                    boolean z;
                    // Going forward means the selection is not yet in the end date's period: an
                    // earlier day for daily, a different week or month for weekly or monthly.
                    // Example: a weekly selection in the same week as endDate gives false.
                    switch (elneVioViewModel.intervalType) {
                        case Weekly:
                            z = !DateArithmetic.isSameWeek(millis5, millis6);
                            break;
                        case Monthly:
                            z = !DateArithmetic.isSameMonth(millis5, millis6);
                            break;
                        case Daily:
                            z = millis5 < millis6;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    gradeState.canGoForward = z;
                }
            }
        }
        // Posts the grade row's position, which is -1 when no grade row exists.
        List list2 = (List) mutableLiveData.getValue();
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            int i7 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i7 = -1;
                    break;
                } else if (Intrinsics.areEqual(it2.next(), gradeState)) {
                    break;
                } else {
                    i7++;
                }
            }
            elneVioViewModel.postIndex(Integer.valueOf(i7));
        }
        List list3 = (List) mutableLiveData.getValue();
        if (list3 != null) {
            ArrayList arrayList3 = new ArrayList();
            for (Object next3 : list3) {
                if (next3 instanceof TripInformationUiModel) {
                    arrayList3.add(next3);
                }
            }
            TripInformationUiModel tripInformationUiModel2 = (TripInformationUiModel) CollectionsKt.firstOrNull((List) arrayList3);
            if (tripInformationUiModel2 != null) {
                List tripInformationList;
                // A day that has a trip list with nothing in it shows the five zero placeholders.
                // A day with no data at all goes to the else branch and ends up with an empty
                // list.
                if (findDataByDate != null && (tripInformationList = findDataByDate.tripInformationList) != null && tripInformationList.isEmpty()) {
                    tripInformationUiModel2.tripStats = defaultTripStats();
                    List list4 = (List) mutableLiveData.getValue();
                    if (list4 != null) {
                        Iterator it3 = list4.iterator();
                        int i8 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i8 = -1;
                                break;
                            } else if (Intrinsics.areEqual(it3.next(), tripInformationUiModel2)) {
                                break;
                            } else {
                                i8++;
                            }
                        }
                        elneVioViewModel.postIndex(Integer.valueOf(i8));
                    }
                } else {
                    // Each trip item becomes a TripStat in its original order, marked as today
                    // when the day's date equals today's local date.
                    ArrayList arrayList4 = new ArrayList();
                    if (findDataByDate != null) {
                        List tripInformationList2 = findDataByDate.tripInformationList;
                        if (tripInformationList2 != null) {
                            Iterable iterable = tripInformationList2;
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (DrivingDataItemUiModel drivingDataItemUiModel : (Iterable<DrivingDataItemUiModel>) iterable) {
                                TripParameter parameterName = drivingDataItemUiModel.parameterName;
                                MeasurementUnitType unit = drivingDataItemUiModel.unit;
                                double value2 = drivingDataItemUiModel.value;
                                String v = AppUtils.formatLocalDate(System.currentTimeMillis(), DateFormats.DAILY_PROFILE.getFormatString());
                                boolean isToday = Intrinsics.areEqual(findDataByDate.date, v);
                                arrayList5.add(Boolean.valueOf(arrayList4.add(new TripStat(parameterName, unit, value2, isToday))));
                            }
                        }
                    }
                    tripInformationUiModel2.tripStats = arrayList4;
                    List list5 = (List) mutableLiveData.getValue();
                    if (list5 != null) {
                        Iterator it4 = list5.iterator();
                        int i9 = 0;
                        while (true) {
                            if (!it4.hasNext()) {
                                i9 = -1;
                                break;
                            } else if (Intrinsics.areEqual(it4.next(), tripInformationUiModel2)) {
                                break;
                            } else {
                                i9++;
                            }
                        }
                        elneVioViewModel.postIndex(Integer.valueOf(i9));
                    }
                }
            }
        }
        List list6 = (List) mutableLiveData.getValue();
        ScoreDetailsState scoreDetailsState = null;
        if (list6 != null) {
            ArrayList arrayList6 = new ArrayList();
            for (Object next4 : list6) {
                if (next4 instanceof ScoreDetailsState) {
                    arrayList6.add(next4);
                }
            }
            scoreDetailsState = (ScoreDetailsState) CollectionsKt.firstOrNull((List) arrayList6);
        }
        if (scoreDetailsState != null) {
            // Today is formatted in local time here, while chart dates above are formatted in GMT.
            // isToday is false when the selected date has no data.
            String v2 = AppUtils.formatLocalDate(System.currentTimeMillis(), DateFormats.DAILY_PROFILE.getFormatString());
            scoreDetailsState.isToday = Intrinsics.areEqual(findDataByDate != null ? findDataByDate.date : null, v2);
            List list7 = elneVioViewModel.parameterItems;
            // With no videos yet, the fetch result is handed to ScoreDetailsObserver together with
            // this row and the selected day, and no position is posted here for the row.
            if (list7 == null) {
                new GetGradeVideosUseCase().execute().subscribe(ViewModelKt.getViewModelScope(elneVioViewModel), new ScoreDetailsObserver(elneVioViewModel, scoreDetailsState, findDataByDate, scoreDetailsState));
            } else {
                // With videos at hand, the cards are built at once and the row's position is
                // posted, or -1 when the row is not found.
                buildScoreDetails(scoreDetailsState, findDataByDate, list7);
                List list8 = (List) mutableLiveData.getValue();
                if (list8 != null) {
                    int i = -1;
                    Iterator it5 = list8.iterator();
                    int i10 = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual(it5.next(), scoreDetailsState)) {
                            i = i10;
                            break;
                        } else {
                            i10++;
                        }
                    }
                    elneVioViewModel.postIndex(Integer.valueOf(i));
                }
            }
        }
    }

    /**
     * Returns a new list each call, holding five placeholder stats: average distance, speed,
     * weight, energy consumption and gas fuel consumption, each with no unit and a zero value.
     * Callers store it on a row, so rows never share one list.
     */
    public static ArrayList defaultTripStats() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TripStat(TripParameter.AVERAGE_DISTANCE, null, 0.0d, 14));
        arrayList.add(new TripStat(TripParameter.AVERAGE_SPEED, null, 0.0d, 14));
        arrayList.add(new TripStat(TripParameter.AVERAGE_WEIGHT, null, 0.0d, 14));
        arrayList.add(new TripStat(TripParameter.AVERAGE_ENERGY_CONSUMPTION, null, 0.0d, 14));
        arrayList.add(new TripStat(TripParameter.AVERAGE_FUEL_CONSUMPTION_GAS, null, 0.0d, 14));
        return arrayList;
    }

    public ElneVioViewModel() {
        // Sets up the rows and starts the first load, so the rows exist before any update or load
        // result looks them up.
        initItems();
    }

    /**
     * Builds the four rows, with the grade and score detail rows in the loading state, and
     * publishes them with setValue, which LiveData accepts only on the main thread. It then loads
     * the default window for the current interval.
     */
    public final void initItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(ScoreHeader.INSTANCE);
        LoadingState loadingState = LoadingState.INSTANCE;
        GradeState gradeState = new GradeState();
        gradeState.uiState = loadingState;
        gradeState.dailyGrades = new ArrayList();
        gradeState.selectedDate = "";
        gradeState.selectedGrade = null;
        gradeState.canGoBack = false;
        gradeState.canGoForward = false;
        arrayList.add(gradeState);
        arrayList.add(new TripInformationUiModel(3, null));
        ScoreDetailsState scoreDetailsState = new ScoreDetailsState();
        scoreDetailsState.details = new ArrayList();
        scoreDetailsState.isToday = true;
        scoreDetailsState.uiState = loadingState;
        arrayList.add(scoreDetailsState);
        this.items.setValue(arrayList);
        // Uses the default start window, because no profile has been loaded yet.
        loadElneVio(true);
    }

    /**
     * Gives the start of the default load window for the current interval, keeping the current
     * time of day. The window covers the last 30 days, the current week and the 20 weeks before
     * it, or the current month and the four months before it.
     */
    public final long startTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        switch (this.intervalType) {
            case Weekly: {
                // Start of the current week, weeks starting on Monday
                Calendar instance = Calendar.getInstance();
                instance.setFirstDayOfWeek(Calendar.MONDAY);
                instance.set(Calendar.DAY_OF_WEEK, instance.getFirstDayOfWeek());
                // Goes back 20 weeks from this week's Monday.
                currentTimeMillis = DateArithmetic.addUnits(instance.getTimeInMillis(), DateUnit.WEEK, -20);
                break;
            }
            case Monthly: {
                // First day of the current month
                Calendar instance2 = Calendar.getInstance();
                instance2.set(Calendar.DAY_OF_MONTH, 1);
                // Goes back four months from the first of this month.
                currentTimeMillis = DateArithmetic.addUnits(instance2.getTimeInMillis(), DateUnit.MONTH, -4);
                break;
            }
            case Daily:
                currentTimeMillis = DateArithmetic.addUnits(currentTimeMillis, DateUnit.DAY, -30);
                break;
            default:
                break;
        }
        return currentTimeMillis;
    }

    /**
     * Requests driving performance for the current interval. With true it starts at the default
     * window; with false it starts one interval unit before the loaded profile's start date, to
     * fetch older data. When no profile or start date exists, false also falls back to the default
     * window. The flag is passed on to GetElneVioObserver along with the result.
     */
    public final void loadElneVio(boolean z) {
        long startTimeMillis2;
        if (z) {
            startTimeMillis2 = startTimeMillis();
        } else {
            ElneVioUiModel currentElneVio = currentState().profile;
            Long l = null;
            String startDate = currentElneVio != null ? currentElneVio.startDate : null;
            if (startDate != null) {
                // Goes back by the DateUnit that MapUtils.toDateUnit gives for the interval, from
                // the start date parsed in the daily profile format.
                l = Long.valueOf(DateArithmetic.addUnits(DateArithmetic.toMillis(startDate, DateFormats.DAILY_PROFILE.getFormatString()), MapUtils.toDateUnit(this.intervalType), -1));
            }
            if (l == null) {
                startTimeMillis2 = startTimeMillis();
            } else {
                startTimeMillis2 = l.longValue();
            }
        }
        // The subscription lives in the view model scope, so it ends when the view model is
        // cleared.
        new GetDrivingPerformanceUseCase().fetchDrivingPerformance(this.intervalType, startTimeMillis2).subscribe(ViewModelKt.getViewModelScope(this), new GetElneVioObserver(this, z));
    }

    /**
     * Returns the state of the current interval. A type without an entry in stateByInterval makes
     * checkNotNull throw.
     */
    public final PeriodState currentState() {
        Object obj = this.stateByInterval.get(this.intervalType);
        Intrinsics.checkNotNull(obj);
        return (PeriodState) obj;
    }

    /**
     * Moves the selected date one interval unit back or forward within the profile's start and end
     * dates. If the new date leaves the visible window, the window moves as well, and the rows are
     * refreshed either way. When stepping back from the start date, the older load is only
     * requested. The step itself finds the new date before startDate and leaves the selection
     * unchanged until the load result arrives.
     */
    public final void onShiftDirection(ShiftDirectionState shiftDirectionState) {
        Intrinsics.checkNotNullParameter(shiftDirectionState, "shiftDirectionState");
        // Shifting LEFT while the first date of the profile is selected requests older data,
        // starting one interval before startDate (see loadElneVio(false)).
        if (shiftDirectionState == ShiftDirectionState.LEFT) {
            String selectedDate2 = currentState().selectedDate;
            ElneVioUiModel profile = currentState().profile;
            if (Intrinsics.areEqual(selectedDate2, profile != null ? profile.startDate : null)) {
                loadElneVio(false);
            }
        }
        // Keeps the selection from before the move.
        this.selectedDate = currentState().selectedDate;
        PeriodState currentState = currentState();
        int ordinal = shiftDirectionState.ordinal();
        DrivingProfileIntervalType intervalType2 = currentState.intervalType;
        // The constant with ordinal 1 steps back and the one with ordinal 0 steps forward. Any
        // other constant changes nothing but still refreshes the rows.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ElneVioUiModel profile = currentState.profile;
                if (profile != null) {
                    String startDate = profile.startDate;
                    if (startDate != null) {
                        // The step back is taken only if it stays on or after the profile's start
                        // date. Example for daily: a window from the 10th to the 16th with the
                        // 10th selected moves to the 9th.
                        long addUnits = DateArithmetic.addUnits(DateArithmetic.toMillis(currentState.selectedDate, DateFormats.DAILY_PROFILE.getFormatString()), MapUtils.toDateUnit(intervalType2), -1);
                        if (DateArithmetic.toMillis(startDate, DateFormats.DAILY_PROFILE.getFormatString()) <= addUnits) {
                            long millis2 = DateArithmetic.toMillis(currentState.leftDate, DateFormats.DAILY_PROFILE.getFormatString());
                            currentState.selectedDate = AppUtils.formatEnglishGmtDate(addUnits, DateFormats.DAILY_PROFILE.getFormatString());
                            // The new date lies before the window's left edge, as the 9th does in
                            // the example, so the window itself is shifted.
                            if (addUnits < millis2) {
                                currentState.shift(shiftDirectionState);
                            }
                        }
                    }
                }
            }
        } else {
            ElneVioUiModel profile2 = currentState.profile;
            if (profile2 != null) {
                String endDate = profile2.endDate;
                if (endDate != null) {
                    // The step forward is taken only if it stays on or before the profile's end
                    // date; the window shifts when the new date passes its right edge.
                    long addUnits2 = DateArithmetic.addUnits(DateArithmetic.toMillis(currentState.selectedDate, DateFormats.DAILY_PROFILE.getFormatString()), MapUtils.toDateUnit(intervalType2), 1);
                    if (DateArithmetic.toMillis(endDate, DateFormats.DAILY_PROFILE.getFormatString()) >= addUnits2) {
                        currentState.selectedDate = AppUtils.formatEnglishGmtDate(addUnits2, DateFormats.DAILY_PROFILE.getFormatString());
                        if (addUnits2 > DateArithmetic.toMillis(currentState.rightDate, DateFormats.DAILY_PROFILE.getFormatString())) {
                            currentState.shift(shiftDirectionState);
                        }
                    }
                }
            }
        }
        // Runs even when no step was taken, so the rows always match the current state after a
        // shift request.
        updateScoreDetails(this);
    }

    /**
     * Ignores null and posts any other value, including -1. It uses setValue, so it has to run on
     * the main thread, and each call reaches active observers at once.
     */
    public final void postIndex(Integer num) {
        if (num != null) {
            scoreLiveData.setValue(Integer.valueOf(num.intValue()));
        }
    }

    // The names the screen and the load observers use.

    /** What marking a grade video as viewed gave (MarkGradeVideoObserver keeps the successes). */
    public final MutableLiveData viewedGradeVideoLiveData = new MutableLiveData();

    /** The list rows: interval picker, score chart, trip figures, score details. */
    public final MutableLiveData<List<Object>> getGradeVideos() {
        // Returns the same rows LiveData as getGradesLiveData.
        return items;
    }

    public final MutableLiveData<List<Object>> getGradesLiveData() {
        return items;
    }

    /** The position of the row that changed in place. */
    public final MutableLiveData<Integer> getSelectedPosition() {
        // Returns the position LiveData that postIndex writes.
        return scoreLiveData;
    }

    public final SingleLiveEvent<Object> getBannerEvent() {
        return singleEvent;
    }

    /**
     * Nothing in this class writes to this LiveData.
     */
    public final MutableLiveData getStateLiveData() {
        return profileLiveData;
    }

    public final MutableLiveData<ImageLoadState<Object>> getGradeVideoState() {
        // Returns the LiveData that MarkGradeVideoObserver fills.
        return viewedGradeVideoLiveData;
    }

    public final PeriodState getState() {
        // Returns the state of the current interval, like currentState.
        return currentState();
    }

    public final Map<DrivingProfileIntervalType, PeriodState> getIntervalStates() {
        return stateByInterval;
    }

    public final List getScoreDetails() {
        // Returns null until videos are set, which makes the next updateScoreDetails fetch them.
        return parameterItems;
    }

    /** The grade videos the score details cards list, by parameter. */
    public final void setScoreDetails(List videos) {
        // After this, updateScoreDetails builds the score cards at once instead of fetching
        // videos.
        this.parameterItems = videos;
    }

    public final void setScoreDetails(ScoreDetailsState scoreDetailsState, DailyProfileUiModel dailyProfileUiModel, List videos) {
        // Builds the cards only; it posts no row position.
        buildScoreDetails(scoreDetailsState, dailyProfileUiModel, videos);
    }

    public final void setSelectedGradeIndex(int index) {
        // Posts the index as given, without checking it against the rows.
        postIndex(Integer.valueOf(index));
    }

    public final void updateState(UiState uiState) {
        // Applies the state to the rows and posts their positions, as applyUiState does.
        applyUiState(this, uiState);
    }

    /** Shows the rows for the selected period of the loaded profile. */
    public final void loadEvaluation() {
        updateScoreDetails(this);
    }

    public final void setShiftDirection(ShiftDirectionState shiftDirectionState) {
        // Same as selectShiftDirection; both pass straight to onShiftDirection.
        onShiftDirection(shiftDirectionState);
    }

    public final void selectShiftDirection(ShiftDirectionState shiftDirectionState) {
        onShiftDirection(shiftDirectionState);
    }

    /** A period of the day row was tapped: it becomes the selected one. */
    public final void selectDay(String date) {
        // Records the selected date as it was before, as a shift does.
        this.selectedDate = currentState().selectedDate;
        // The date has to be in the daily profile format, because it is matched against chart
        // dates and parsed with that format for the navigation flags. The window is not moved
        // here.
        currentState().selectedDate = date;
        updateScoreDetails(this);
    }

    /** Loads the profile of the selected interval again. */
    public final void loadData() {
        // Reloads from the default window start, not from an older page.
        loadElneVio(true);
    }

    public final void markGradeVideoAsViewed(GradeVideoModel gradeVideoModel) {
        // Sends the viewed mark in the view model scope; MarkGradeVideoObserver receives the
        // result.
        new MarkGradeVideoAsViewedUseCase().execute(gradeVideoModel).subscribe(ViewModelKt.getViewModelScope(this), new MarkGradeVideoObserver(this));
    }
}
