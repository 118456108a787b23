/*
 * Handles clicks for three kinds of control, chosen by the kind given at construction, and reads
 * the three Object fields as different types for each kind. Kinds 0 and 1 take the hour and minute
 * from a MaterialTimePicker and put them into the view model's start or end date. They check the
 * result against the current time, and kind 0 also checks it against the end date. A valid time is
 * stored and shown in the fragment's text view; an invalid one triggers showScheduleError and
 * nothing changes. Any other kind passes its fields to an InfringementsAdapter binding lambda.
 */
package app.departure.nav;

import java.text.ParseException;
import android.view.View;
import android.widget.TextView;

import app.coroutines.resume.AppUtils;
import app.ui.binding.StatusCardBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.departurescheduling.DepartureSchedulingViewModel;
import com.garvivik.driverapp.android.mobile.ui.infringements.InfringementsAdapter;

import dates.DateArithmetic;

import infringement2.InfringementModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import shared.library.DateFormats;
import shared.library.DateUnit;

import app.util3.ResourceStrings;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final Object picker;
    public final Object fragment;

    /**
     * For kinds 0 and 1, c must be a DepartureSchedulingViewModel, p a MaterialTimePicker and f a
     * DepartureSettingsFragment. For other kinds they must be an InfringementsAdapter, an
     * InfringementModel and a StatusCardBinding, or the casts fail.
     */
    public TimePickerClickListener(Object c, Object p, Object f, int kind) {
        this.kind = kind;
        this.context = c;
        this.picker = p;
        this.fragment = f;

    }

    @Override
    public void onClick(final View cursor) {
        // The whole switch is wrapped so that any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try { switch (this.kind) {
            case 0: {
                final DepartureSchedulingViewModel departureSchedulingViewModel = (DepartureSchedulingViewModel) this.context;
                final DepartureSettingsFragment departureSettingsFragment = (DepartureSettingsFragment) this.fragment;
                final MaterialTimePicker timePickerModel = (MaterialTimePicker) this.picker;
                final int api = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(departureSchedulingViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(timePickerModel, "$timePicker");
                Intrinsics.checkNotNullParameter(departureSettingsFragment, "this$0");
                // Replaces the hour of startDate by subtracting the hour read back through the
                // HOUR format, then adding the picked hour. Example: 14:35 with hour 9 becomes
                // 09:35 on the same day.
                long milliseconds = DateArithmetic.add(
                        DateArithmetic.add(
                            departureSchedulingViewModel.startDate.millis, DateUnit.HOUR,
                                -Integer.parseInt(AppUtils.formatDate(departureSchedulingViewModel.startDate.millis, DateFormats.HOUR.getFormatString()))
                        ), DateUnit.HOUR, timePickerModel.getHour()
                );
                // Same step for minutes on the adjusted value. Example: 09:35 with minute
                // 10 becomes 09:10. Seconds and milliseconds are kept.
                milliseconds = DateArithmetic.add(
                        DateArithmetic.add(milliseconds, DateUnit.MINUTE,
                                -Integer.parseInt(AppUtils.formatDate(milliseconds, DateFormats.MINUTE.getFormatString()))
                        ), DateUnit.MINUTE, timePickerModel.getMinute()
                );
                // Positive when the chosen time is earlier than now.
                final long durationInMillis = System.currentTimeMillis() - milliseconds;
                final long diff = milliseconds - departureSettingsFragment.getViewModel().endDate.millis;
                // The 59990 ms limit lets the chosen time lie up to just under a minute on the
                // wrong side of a bound. For example, with now at 10:05:00, a start of 10:04:10
                // gives 50000 and passes, while 10:03:00 gives 120000 and fails. The second test
                // fails when the start lies more than that margin after the end date.
                if (durationInMillis > 59990L || diff > 59990L) {
                    departureSettingsFragment.showScheduleError();
                } else {
                    final TextView textView = departureSettingsFragment.getBinding().connectChargerTime;
                    final int a2 = timePickerModel.getHour();
                    final int b2 = timePickerModel.getMinute();
                    final DriverApplication instance = DriverApplication.instance;
                    textView.setText(ResourceStrings.formatString(R.string.hour_minutes_formatter, a2, b2));
                    // The start date is stored only after both checks pass, so a rejected pick
                    // leaves the view model and the label as they were.
                    departureSchedulingViewModel.startDate.millis = milliseconds;

                }
                return;
            }
            case 1: {
                final DepartureSchedulingViewModel ts = (DepartureSchedulingViewModel) this.context;
                final DepartureSettingsFragment dh = (DepartureSettingsFragment) this.fragment;
                final MaterialTimePicker to = (MaterialTimePicker) this.picker;
                final int i = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(ts, "$this_with");
                Intrinsics.checkNotNullParameter(to, "$timePicker");
                Intrinsics.checkNotNullParameter(dh, "this$0");
                // Replaces the hour and then the minute of endDate in the same way as kind 0 does
                // for startDate, keeping seconds and milliseconds.
                long parse = DateArithmetic.add(
                        DateArithmetic.add(
                                ts.endDate.millis, DateUnit.HOUR,
                                -Integer.parseInt(AppUtils.formatDate(ts.endDate.millis, DateFormats.HOUR.getFormatString()))
                        ), DateUnit.HOUR, to.getHour()
                );
                parse = DateArithmetic.add(
                        DateArithmetic.add(parse, DateUnit.MINUTE,
                                -Integer.parseInt(AppUtils.formatDate(parse, DateFormats.MINUTE.getFormatString()))
                        ), DateUnit.MINUTE, to.getMinute()
                );
                dh.getViewModel().getClass();
                Date parse2;
                // The current time is formatted in GMT with the ISO pattern and parsed back in
                // UTC, so any precision the pattern lacks is dropped before the comparison.
                final String string = AppUtils.formatEnglishGmtDate(System.currentTimeMillis(), DateFormats.ISO.getFormatString());
                final String string2 = DateFormats.ISO.getFormatString();
                Intrinsics.checkNotNullParameter(string2, "format");
                final DateFormat simpleDateFormat = new SimpleDateFormat(string2, Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    parse2 = simpleDateFormat.parse(string);
                } catch (final ParseException ex) {
                    // A parse failure leaves the current time counted as 0, so the difference
                    // below is negative and the pick is accepted.
                    parse2 = null;
                }
                // The end time is checked only against the current time; it is not compared with
                // startDate here.
                if (((parse2 != null)? parse2.getTime() : 0L) - parse > 59990L) {
                    dh.showScheduleError();
                }
                else {
                    final TextView textView3 = dh.getBinding().departureTime;
                    final int a3 = to.getHour();
                    final int b3 = to.getMinute();
                    final DriverApplication instance2 = DriverApplication.instance;
                    textView3.setText(ResourceStrings.formatString(R.string.hour_minutes_formatter, a3, b3));
                    ts.endDate.millis = parse;
                }
                return;
            }
            default: {
                // Here the fields stand for the adapter, the item model and the card binding, in
                // that order.
                InfringementsAdapter.onBindViewHolder$lambda$2((InfringementsAdapter)this.context, (InfringementModel)this.picker, (StatusCardBinding)this.fragment);
            }
        }
        } catch (Throwable ex2) { throw rethrow(ex2); }
    }

    /**
     * Java infers T as RuntimeException at the call site, so a checked exception is thrown without
     * being declared. The method always throws and never returns, so the throw at its call site is
     * never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)  throws T {
        throw (T) thrown;
    }

}
