/*
 * Holds the bound views of one driving-profile period card and offers helpers for it: formatting a
 * start-to-end date range, putting no-op swipe listeners on the card and its graph, and clearing
 * the period title and date. The helpers act on the holder passed in rather than on this one,
 * while the swipe listeners take this holder's context. The interval type starts as Daily and can
 * be reassigned.
 */
package app.trip;

import android.content.Context;

import app.coroutines.resume.AppUtils;
import app.ui.binding.ProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioCustomGraphView;

import dates.DateArithmetic;

import shared.library.DateFormats;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

public final class DayIntervalViewHolder extends BaseTripViewHolder {
    public final ProfileBinding binding;

    public final Context context;

    public DrivingProfileIntervalType intervalType;

    public static final int defaultViewType = 0;


    public DayIntervalViewHolder(ProfileBinding binding, Context context) {
        super(binding.getLinearRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getLinearRoot(), "getRoot(...)");
        this.binding = binding;
        this.context = context;
        this.intervalType = DrivingProfileIntervalType.Daily;
    }

    /**
     * Both dates are formatted in GMT. With start and end in the same year and month, only the
     * start's day number comes before the en dash, followed by the end's full day-month-year date.
     * With different years, the full date appears on both sides.
     */
    public static String formatDateRange(long startDate, long endDate) {
        String formattedStartDate;

        // The start date drops the year, or year and month, that it shares with the end date
        if (!DateArithmetic.isSameYear(startDate, endDate)) {
            formattedStartDate = AppUtils.formatGmtDate(startDate,
                    DateFormats.DRIVER_EVALUATION_DAY_MONTH_YEAR.getFormatString());
        } else if (!DateArithmetic.isSameMonth(startDate, endDate)) {
            formattedStartDate = AppUtils.formatGmtDate(startDate,
                    DateFormats.DRIVER_EVALUATION_DAY_AND_MONTH.getFormatString());
        } else {
            formattedStartDate = AppUtils.formatGmtDate(startDate, DateFormats.DAY_NUMBER.getFormatString());
        }

        String endFormattedDate = AppUtils.formatGmtDate(endDate,
                DateFormats.DRIVER_EVALUATION_DAY_MONTH_YEAR.getFormatString());
        return formattedStartDate + " – " + endFormattedDate;
    }

    /**
     * Replaces the touch listeners on the passed holder's root and graph with swipe listeners
     * whose left and right handlers do nothing.
     */
    public final void attachTouchListeners(DayIntervalViewHolder viewHolderRef) {
        ProfileBinding profileBinding = viewHolderRef.binding;

        profileBinding.getLinearRoot().setOnTouchListener(new EmptySwipeListener(this.context));

        ((ElneVioCustomGraphView) profileBinding.graphView)
                .setOnTouchListener(new EmptySwipeListener(this.context));
    }

    /** Empties the period title and date of the holder passed in, while no period is shown. */
    public final void clearChartTexts(DayIntervalViewHolder viewHolderRef) {
        viewHolderRef.binding.getTvElneVioChartDay().setText("");
        viewHolderRef.binding.getTvElneVioChartDate().setText("");
    }
}
