package app.departure.nav;

import android.net.ParseException;
import android.view.View;
import android.widget.TextView;

import app.coroutines.resume.AppUtils;
import app.ui.binding.StatusCardBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.timepicker.k_2;

import com.launchdarkly.sdk.o_2;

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

import text.StringResources;

/**
 * One click handler for three cases chosen by kind. 0 sets the departure start time, 1 sets the
 * end time, and any other value signs an infringement. The three Object fields hold different
 * types for each kind.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final Object picker;
    public final Object fragment;

    public TimePickerClickListener(Object c, Object p, Object f, int kind) {
        this.kind = kind;
        this.context = c;
        this.picker = p;
        this.fragment = f;

    }

    @Override
    public void onClick(final View cursor) {
        try { switch (this.kind) {
            case 0: {
                final DepartureSchedulingViewModel departureSchedulingViewModel = (DepartureSchedulingViewModel) this.context;
                final DepartureSettingsFragment departureSettingsFragment = (DepartureSettingsFragment) this.fragment;
                final k_2 timePickerModel = (k_2) this.picker;
                final int api = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(departureSchedulingViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(timePickerModel, "$timePicker");
                Intrinsics.checkNotNullParameter(departureSettingsFragment, "this$0");
                // Replaces the hour of startDate by subtracting the hour read back through the
                // HOUR format, then adding A0(). Example: 14:35 with A0() returning 9 becomes
                // 09:35 on the same day.
                long milliseconds = DateArithmetic.add(
                        DateArithmetic.add(
                            departureSchedulingViewModel.startDate.millis, DateUnit.HOUR,
                                -Integer.parseInt(AppUtils.formatDate(departureSchedulingViewModel.startDate.millis, DateFormats.HOUR.getFormatString()))
                        ), DateUnit.HOUR, timePickerModel.A0()
                );
                // Same step for minutes on the adjusted value. Example: 09:35 with B0() returning
                // 10 becomes 09:10. Seconds and milliseconds are kept.
                milliseconds = DateArithmetic.add(
                        DateArithmetic.add(milliseconds, DateUnit.MINUTE,
                                -Integer.parseInt(AppUtils.formatDate(milliseconds, DateFormats.MINUTE.getFormatString()))
                        ), DateUnit.MINUTE, timePickerModel.B0()
                );
                final long durationInMillis = System.currentTimeMillis() - milliseconds;
                final long diff = milliseconds - departureSettingsFragment.getViewModel().endDate.millis;
                // Rejects a start more than 59,990 ms (just under a minute) before now, or more
                // than 59,990 ms after endDate. On rejection neither the text nor startDate
                // changes.
                if (durationInMillis > 59990L || diff > 59990L) {
                    departureSettingsFragment.showScheduleError();
                } else {
                    final TextView textView = departureSettingsFragment.getBinding12().startTimeText;
                    final int a2 = timePickerModel.A0();
                    final int b2 = timePickerModel.B0();
                    final DriverApplication instance = DriverApplication.instance;
                    textView.setText(StringResources.format(new Object[] { a2, b2 },  2, o_2.u(), R.string.hour_minutes_formatter, "getString(...)"));
                    // Written only after both checks pass.
                    departureSchedulingViewModel.startDate.millis = milliseconds;

                }
                return;
            }
            case 1: {
                final DepartureSchedulingViewModel ts = (DepartureSchedulingViewModel) this.context;
                final DepartureSettingsFragment dh = (DepartureSettingsFragment) this.fragment;
                final k_2 to = (k_2) this.picker;
                final int i = DepartureSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(ts, "$this_with");
                Intrinsics.checkNotNullParameter(to, "$timePicker");
                Intrinsics.checkNotNullParameter(dh, "this$0");
                // Same hour-then-minute replacement as case 0, applied to endDate.
                long parse = DateArithmetic.add(
                        DateArithmetic.add(
                                ts.endDate.millis, DateUnit.HOUR,
                                -Integer.parseInt(AppUtils.formatDate(ts.endDate.millis, DateFormats.HOUR.getFormatString()))
                        ), DateUnit.HOUR, app.melderen.A0()
                );
                parse = DateArithmetic.add(
                        DateArithmetic.add(parse, DateUnit.MINUTE,
                                -Integer.parseInt(AppUtils.formatDate(parse, DateFormats.MINUTE.getFormatString()))
                        ), DateUnit.MINUTE, app.melderen.B0()
                );
                dh.getViewModel().getClass();
                Date parse2;
                // Formats now as ISO in UTC and parses it back with the same pattern and zone. The
                // current time therefore keeps only what that pattern holds.
                final String string = AppUtils.formatUtcDate(System.currentTimeMillis(), DateFormats.ISO.getFormatString());
                final String string2 = DateFormats.ISO.getFormatString();
                Intrinsics.checkNotNullParameter(string2, "format");
                final DateFormat simpleDateFormat = new SimpleDateFormat(string2, Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    parse2 = simpleDateFormat.parse(string);
                } catch (final ParseException ex) {
                    parse2 = null;
                }
                // Only the past check applies here: an end more than 59,990 ms before now is
                // rejected. The end is not compared with the start.
                if (((parse2 != null)? parse2.getTime() : 0L) - parse > 59990L) {
                    dh.showScheduleError();
                }
                else {
                    final TextView textView3 = dh.getBinding12().endTimeText;
                    final int a3 = app.melderen.A0();
                    final int b3 = app.melderen.B0();
                    final DriverApplication instance2 = DriverApplication.instance;
                    textView3.setText(StringResources.format(new Object[] { a3, b3 }, 2, o_2.u(), R.string.hour_minutes_formatter, "getString(...)"));
                    // Written only when the check passes.
                    ts.endDate.millis = parse;
                }
                return;
            }
            default: {
                InfringementsAdapter.signInfringement((InfringementsAdapter)this.context, (InfringementModel)this.picker, (StatusCardBinding)this.fragment);
            }
        }
        } catch (Throwable ex2) { throw rethrow(ex2); }
    }

    /**
     * Generic erasure makes this cast unchecked, so any Throwable, checked ones included, leaves
     * onClick unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)  throws T {
        throw (T) thrown;
    }

}
