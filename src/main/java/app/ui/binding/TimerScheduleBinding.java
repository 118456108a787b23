/*
 * Serves four layouts through one binding type. Variant 0 holds a weekly schedule of
 * TimerScheduleRoundDayView day cells with a period checkbox, and variants 1, 2 and 3 reuse the
 * same fields for unrelated views. Constructors fix the variant, and getRoot picks the root from
 * it: timerScheduleContainer for 1, overlayView for 3 and rootView otherwise. Outside variant 0, a
 * field's actual class comes from the constructor's parameter types, not from its name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleRoundDayView;
import androidx.viewbinding.ViewBinding;

public final class TimerScheduleBinding implements ViewBinding {
    // Identifies which layout this binding holds; decides which field is the root view
    public final int variant;

    /**
     * Returned by getRoot for variants 0 and 2, and set to the overlay in variant 3. In variant 1
     * it is stored, but getRoot returns timerScheduleContainer instead.
     */
    public final View rootView;

    public final ImageView timerScheduleAbsenceOverlay;

    public final ConstraintLayout timerScheduleTexts;

    /**
     * The root in variant 1, where getRoot casts it to LinearLayout. It holds a plain View in
     * variant 0 and an ImageView in variant 2.
     */
    public final View timerScheduleContainer;

    public final TextView timerScheduleText;

    /**
     * Typed Object because variant 1 stores a QuestBinding here, which is not a View.
     */
    public final Object timerScheduleSunday;

    public final View timerScheduleTuesday;

    public final View timerScheduleWednesday;

    public final View timerScheduleThursday;

    public final View timerScheduleFriday;

    public final View timerScheduleMonday;

    /**
     * Typed Object because the variant 2 constructor accepts any Object for this slot.
     */
    public final Object timerScheduleSaturday;

    /**
     * Holds a CheckBox in variant 0, a TextView in variant 1 and a RecyclerView in variant 2.
     */
    public final View timerSchedulePeriodCheckBox;

    /** Variant 3 (the find map's workshop details sheet): its LinearLayout root. */
    public LinearLayout overlayView;

    /** Variant 3: the sheet's close icon. */
    public ImageView imageView;

    /**
     * Variant 0. Parameters are matched by position and their order differs from the weekday
     * order: Monday comes tenth, after the texts group, and Saturday eleventh.
     */
    public TimerScheduleBinding(View rootView0, TimerScheduleRoundDayView timerScheduleSunday0,
            TimerScheduleRoundDayView timerScheduleTuesday0, TimerScheduleRoundDayView timerScheduleWednesday0,
            TextView timerScheduleText0, TimerScheduleRoundDayView timerScheduleThursday0,
            TimerScheduleRoundDayView timerScheduleFriday0, View timerScheduleContainer0,
            ImageView timerScheduleAbsenceOverlay0, ConstraintLayout timerScheduleTexts0,
            TimerScheduleRoundDayView timerScheduleMonday0, TimerScheduleRoundDayView timerScheduleSaturday0,
            CheckBox timerSchedulePeriodCheckBox0) {
        variant = 0;
        rootView = rootView0;
        timerScheduleSunday = timerScheduleSunday0;
        timerScheduleTuesday = timerScheduleTuesday0;
        timerScheduleWednesday = timerScheduleWednesday0;
        timerScheduleText = timerScheduleText0;
        timerScheduleThursday = timerScheduleThursday0;
        timerScheduleFriday = timerScheduleFriday0;
        timerScheduleContainer = timerScheduleContainer0;
        timerScheduleAbsenceOverlay = timerScheduleAbsenceOverlay0;
        timerScheduleTexts = timerScheduleTexts0;
        timerScheduleMonday = timerScheduleMonday0;
        timerScheduleSaturday = timerScheduleSaturday0;
        timerSchedulePeriodCheckBox = timerSchedulePeriodCheckBox0;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 1:
                return (LinearLayout) timerScheduleContainer;
            case 3:
                return overlayView;
            default:
                return rootView;
        }
    }

    public TimerScheduleBinding(LinearLayout timerScheduleContainer0, TextView timerScheduleText0,
            QuestBinding timerScheduleSunday0, LinearLayout timerScheduleTuesday0,
            NestedScrollView timerScheduleWednesday0, ConstraintLayout timerScheduleTexts0,
            CircularProgressIndicator timerScheduleThursday0, TextView timerScheduleFriday0,
            ImageView timerScheduleAbsenceOverlay0, ImageView timerScheduleMonday0, TextView timerScheduleSaturday0,
            TextView timerSchedulePeriodCheckBox0, View rootView0) {
        // Variant 1. The LinearLayout passed first is the root getRoot returns, even though
        // rootView0 is stored as well.
        variant = 1;
        timerScheduleContainer = timerScheduleContainer0;
        timerScheduleText = timerScheduleText0;
        timerScheduleSunday = timerScheduleSunday0;
        timerScheduleTuesday = timerScheduleTuesday0;
        timerScheduleWednesday = timerScheduleWednesday0;
        timerScheduleTexts = timerScheduleTexts0;
        timerScheduleThursday = timerScheduleThursday0;
        timerScheduleFriday = timerScheduleFriday0;
        timerScheduleAbsenceOverlay = timerScheduleAbsenceOverlay0;
        timerScheduleMonday = timerScheduleMonday0;
        timerScheduleSaturday = timerScheduleSaturday0;
        timerSchedulePeriodCheckBox = timerSchedulePeriodCheckBox0;
        rootView = rootView0;
    }

    /**
     * Variant 3, the find map's workshop details sheet: a LinearLayout root with a close icon.
     * The schedule fields stay null.
     */
    public TimerScheduleBinding(LinearLayout overlayView0, ImageView imageView0) {
        variant = 3;
        overlayView = overlayView0;
        imageView = imageView0;
        // rootView also points at the overlay, so code reading rootView directly gets the same
        // root that getRoot returns.
        rootView = overlayView0;
        // Blank final fields must be definitely assigned in every constructor, so the schedule
        // fields are set to null explicitly.
        timerScheduleAbsenceOverlay = null;
        timerScheduleTexts = null;
        timerScheduleContainer = null;
        timerScheduleText = null;
        timerScheduleSunday = null;
        timerScheduleTuesday = null;
        timerScheduleWednesday = null;
        timerScheduleThursday = null;
        timerScheduleFriday = null;
        timerScheduleMonday = null;
        timerScheduleSaturday = null;
        timerSchedulePeriodCheckBox = null;
    }

    public TimerScheduleBinding(View rootView0, ImageView timerScheduleAbsenceOverlay0,
            ConstraintLayout timerScheduleTexts0, ImageView timerScheduleContainer0, TextView timerScheduleText0,
            ConstraintLayout timerScheduleSunday0, ImageView timerScheduleTuesday0, TextView timerScheduleWednesday0,
            ImageView timerScheduleThursday0, TextView timerScheduleFriday0, TextView timerScheduleMonday0,
            Object timerScheduleSaturday0, RecyclerView timerSchedulePeriodCheckBox0) {
        // Variant 2. getRoot's default branch returns rootView, and the day and checkbox slots
        // hold layouts, images, texts and a RecyclerView.
        variant = 2;
        rootView = rootView0;
        timerScheduleAbsenceOverlay = timerScheduleAbsenceOverlay0;
        timerScheduleTexts = timerScheduleTexts0;
        timerScheduleContainer = timerScheduleContainer0;
        timerScheduleText = timerScheduleText0;
        timerScheduleSunday = timerScheduleSunday0;
        timerScheduleTuesday = timerScheduleTuesday0;
        timerScheduleWednesday = timerScheduleWednesday0;
        timerScheduleThursday = timerScheduleThursday0;
        timerScheduleFriday = timerScheduleFriday0;
        timerScheduleMonday = timerScheduleMonday0;
        timerScheduleSaturday = timerScheduleSaturday0;
        timerSchedulePeriodCheckBox = timerSchedulePeriodCheckBox0;
    }

}
