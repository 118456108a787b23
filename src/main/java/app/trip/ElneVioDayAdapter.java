/*
 * Adapter for a row of round grade chips, one per DailyGrade item. Each chip shows a label derived
 * from the item's date string according to the interval type, plus the item's grade icon. A
 * background and text colour mark the chip whose date equals selectedDate. While dataState is not
 * a success, the label and icon are hidden and taps are ignored; otherwise a tap goes to a
 * DayClickListener with the row position. The selection, interval and state are final, so changing
 * them means building a new adapter.
 */
package app.trip;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.resume.AppUtils;
import app.elnevio.graph.EvaluationListener;
import app.result.SuccessState;
import app.result.UiState;
import app.ui.binding.ItemViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.enums.GradeInfo;

import androidx.viewbinding.ViewBindings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import state.DailyGrade;

import shared.library.DateFormats;
import shared.library.elnevio.domain.DrivingProfileIntervalType;

import app.util3.ResourceStrings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public final class ElneVioDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EvaluationListener listener;
    public final String selectedDate;
    public final DrivingProfileIntervalType intervalType;
    public final List items;
    public final UiState dataState;

    /**
     * items, selectedDate and dataState throw on null. listener and intervalType are not checked,
     * but a null intervalType makes a successful bind with a non-blank date throw in
     * formatStringForInterval.
     */
    public ElneVioDayAdapter(List items, EvaluationListener listener, DrivingProfileIntervalType intervalType, String selectedDate, UiState dataState) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(dataState, "dataState");
        this.items = items;
        this.listener = listener;
        this.intervalType = intervalType;
        this.selectedDate = selectedDate;
        this.dataState = dataState;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;

        // Each element must be a DailyGrade; any other type throws ClassCastException here.
        final DailyGrade item = (DailyGrade) this.items.get(i);

        ItemViewBinding itemViewBinding = dayViewHolder.binding;

        // INVISIBLE rather than GONE keeps the chip's size, so the row does not change shape while
        // data is not in a success state.
        if (!(this.dataState instanceof SuccessState)) {
            TextView textView = (TextView) itemViewBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "textViewDay");
            textView.setVisibility(View.INVISIBLE);
            ImageView imageView = (ImageView) itemViewBinding.action;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageViewDayEvaluation");
            imageView.setVisibility(View.INVISIBLE);
            // Holders are recycled, so this no-op listener replaces any DayClickListener left from
            // an earlier bind; without it, taps would still act in this state.
            itemViewBinding.getConstraintRoot().setOnClickListener(new NoOpClickListener());
        } else {
            TextView textView = (TextView) itemViewBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "textViewDay");
            com.garvivik.driverapp.android.mobile.utils.ViewUtils.showView(textView);

            ImageView imageView = (ImageView) itemViewBinding.action;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageViewDayEvaluation");
            com.garvivik.driverapp.android.mobile.utils.ViewUtils.showView(imageView);

            TextView dayTextView = (TextView) itemViewBinding.title;
            String date = item.date;
            String dayString;
            // A blank date gives an empty label without any parsing.
            if (strings.StringCodec.isBlank(date)) {
                dayString = "";
            } else {
                // The date string is read with the DAILY_PROFILE pattern in UTC, while the label
                // is later formatted in local time.
                DateFormat dateFormat = new SimpleDateFormat(DateFormats.DAILY_PROFILE.getFormatString(), Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parsedDate = null;
                try {
                    parsedDate = dateFormat.parse(date);
                } catch (ParseException ignored) {
                }

                // A string that fails to parse leaves parsedDate null, so the label is formatted
                // from time 0 instead of failing.
                long timeInMillis = parsedDate != null ? parsedDate.getTime() : 0;

                // Weekly entries put the week number into the localized week abbreviation
                if (this.intervalType == DrivingProfileIntervalType.Weekly) {
                    final Object[] args = new Object[]{
                            AppUtils.formatLocalDate(timeInMillis, this.formatStringForInterval())
                    };

                    dayString = ResourceStrings.getFormattedString(args, 1, com.garvivik.driverapp.android.mobile.DriverApplication.instance,
                            R.string.Performance_WeekAbbreviation, "getString(...)");
                } else {
                    String formatted = AppUtils.formatLocalDate(timeInMillis, this.formatStringForInterval());
                    // Daily and Monthly labels are cut to at most three characters. For example, a
                    // five-character result "Tues." becomes "Tue", while "Mon" stays as it is.
                    if (formatted.length() > 3) {
                        formatted = formatted.substring(0, 3);
                    }
                    dayString = formatted;
                }
            }

            dayTextView.setText(dayString);

            // Text is white on the selected chip and grey otherwise; a null item date never
            // matches, since selectedDate is non-null.
            int textColor = Intrinsics.areEqual(this.selectedDate, item.date) ? R.color.white :
                    R.color.grey_600;

            ((TextView) itemViewBinding.title).setTextColor(
                    ContextCompat.getColor(com.garvivik.driverapp.android.mobile.DriverApplication.instance, textColor));

            // Because holders are recycled, clearing the image matters: without it, a row without
            // a grade would keep the icon of the row bound before it.
            GradeInfo gradeInfo = item.grade;
            // A row without a grade shows no icon.
            if (gradeInfo != null) {
                ((ImageView) itemViewBinding.action).setImageResource(gradeInfo.getResourceId());
            } else {
                ((ImageView) itemViewBinding.action).setImageDrawable(null);
            }

            // The listener keeps the position bound here, which goes stale if items move without a
            // rebind.
            itemViewBinding.getConstraintRoot().setOnClickListener(new DayClickListener(i, 1, this));
        }

        Object drawable;

        View contentView = itemViewBinding.content;

        // The background is set in every state, so even a hidden chip shows the selection
        // background when its date matches.
        if (Intrinsics.areEqual(this.selectedDate, item.date)) {
            drawable = ContextCompat.getDrawable(com.garvivik.driverapp.android.mobile.DriverApplication.instance, R.drawable.driver_evaluation_day_circular_grey_700);
        } else if (!Intrinsics.areEqual(this.selectedDate, item.date)) {
            drawable = ContextCompat.getDrawable(com.garvivik.driverapp.android.mobile.DriverApplication.instance, R.drawable.driver_evaluation_day_circular_grey_846);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        contentView.setBackground((Drawable) drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // With attachToRoot false, RecyclerView adds the row itself; the parent supplies only
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_evaluation_round_day_grade, parent, false);
        // viewId always names the child being looked up, so the exception names the first missing
        // one. For example, if imageView exists but image_view_day_evaluation does not, the
        // message names image_view_day_evaluation.
        int viewId = R.id.imageView;
        View v = ViewBindings.findChildViewById(view, R.id.imageView);
        if (v != null) {
            viewId = R.id.image_view_day_evaluation;
            View v1 = ViewBindings.findChildViewById(view, R.id.image_view_day_evaluation);
            if (v1 != null) {
                viewId = R.id.text_view_day;
                View v2 = ViewBindings.findChildViewById(view, R.id.text_view_day);
                if (v2 != null) {
                    // The root must be a ConstraintLayout, and the second and third children an
                    // ImageView and a TextView, or the casts throw.
                    ItemViewBinding binding = new ItemViewBinding((ConstraintLayout) view, v, (ImageView) v1, (TextView) v2, 1);

                    return new DayViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Picks the label pattern from intervalType: three-letter day for Daily, week number for
     * Weekly, three-letter month for Monthly. A null intervalType throws NullPointerException at
     * the switch.
     */
    public final String formatStringForInterval() {
        switch (this.intervalType) {
            case Daily:
                return DateFormats.DAY_THREE_LETTERS.getFormatString();
            case Weekly:
                return DateFormats.WEEK_NUMBER.getFormatString();
            case Monthly:
                return DateFormats.MONTH_THREE_LETTERS.getFormatString();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
