package app.util3;

import android.os.Bundle;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.t_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.timepicker.j_2;
import com.google.android.material.timepicker.k_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerFactory {
    /**
     * Each call uses a new SingleDateSelector. Only the date validator differs between calls.
     */
    public static u_2 createDatePicker(CalendarConstraints.DateValidator dateValidator) {
        t_2 builder = new t_2(new SingleDateSelector());
        builder.d = null;
        builder.c = 0;
        b_2 constraintsBuilder = new b_2();
        constraintsBuilder.e = dateValidator;
        builder.b = constraintsBuilder.a();
        return builder.a();
    }

    public static final k_2 createTimePicker(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        j_2 timeBuilder = new j_2();
        timeBuilder.c();
        timeBuilder.a(i);
        timeBuilder.b(i2);
        timeBuilder.c = str;
        timeBuilder.b = 1;
        k_2 timePicker = new k_2();
        // The picker's arguments go into a Bundle under fixed keys, with the resource entries put
        // as 0.
        Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeBuilder.a);
        // timeBuilder.b was set just above, so this check always passes and the input mode is
        // always written.
        Integer num = timeBuilder.b;
        if (num != null) {
            bundle.putInt("TIME_PICKER_INPUT_MODE", num.intValue());
        }
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        CharSequence charSequence = timeBuilder.c;
        // The title was checked non-null on entry, so the title text is always put.
        if (charSequence != null) {
            bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", charSequence);
        }
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        timePicker.q0(bundle);
        return timePicker;
    }
}
