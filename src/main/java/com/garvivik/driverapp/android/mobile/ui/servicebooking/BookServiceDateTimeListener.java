/*
 * Handles the date and time fields of the service booking screen, choosing by the buttonId fixed
 * at construction. Id 0 opens a Material date picker that rejects past days, and the chosen date
 * goes to a callback built with the fragment and the label binding. Every other id opens a time
 * picker preset to the hour and minute of the date already chosen; if no date is chosen, it does
 * nothing. Both pickers are shown on the fragment's parent fragment manager.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking;

import android.view.View;

import app.coroutines.resume.AppUtils;
import app.departure.nav.FunctionAdapter;
import app.navigation.BookServiceTimeClickListener;
import app.ui.binding.TimeLabelBinding;
import app.util3.PickerFactory;

import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import shared.library.DateFormats;

public final class BookServiceDateTimeListener implements View.OnClickListener {

    public final int buttonId;

    public final BookServiceFragment fragment;

    public final TimeLabelBinding binding;

    public BookServiceDateTimeListener(BookServiceFragment fragment, TimeLabelBinding timeLabelBinding, int i) {
        this.buttonId = i;
        this.fragment = fragment;
        this.binding = timeLabelBinding;
    }

    @Override
    public final void onClick(View it) {
        int id = this.buttonId;
        TimeLabelBinding binding = this.binding;
        BookServiceFragment fragment = this.fragment;
        switch (id) {
            case 0:
                KProperty<Object>[] properties = BookServiceFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                long currentTimeMillis = System.currentTimeMillis();
                // DateValidatorPointForward accepts days at or after the given point, and the
                // picker's days start at UTC midnight. Moving the point back one day keeps today
                // valid: at 14:00 the point becomes 14:00 the previous day, so today's midnight
                // passes and yesterday's fails.
                DateValidatorPointForward from = DateValidatorPointForward.from(currentTimeMillis - TimeUnit.DAYS.toMillis(1L));
                MaterialDatePicker<Long> datePicker = PickerFactory.createDatePicker(from);
                BookServiceFragment$setupListeners$1$4$1$1 onDateSelected = new BookServiceFragment$setupListeners$1$4$1$1(fragment, binding);
                // The date callback is wrapped in FunctionAdapter so it can serve as the picker's
                // positive-button listener.
                datePicker.addOnPositiveButtonClickListener(new FunctionAdapter(2, onDateSelected));
                datePicker.show(fragment.getParentFragmentManager(), datePicker.getTag());
                break;
            default:
                KProperty<Object>[] timeProperties = BookServiceFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Long selectedDateTime = fragment.getViewModel().selectedDateTime;
                // With no date chosen yet, tapping the time field does nothing, so a date must be
                // picked first.
                if (selectedDateTime != null) {
                    long longValue = selectedDateTime.longValue();
                    // The hour and minute come from formatting the chosen millis in local time
                    // with the HOUR and MINUTE patterns and parsing the results; for example,
                    // 09:05 local gives 9 and 5.
                    MaterialTimePicker timePicker = PickerFactory.createTimePicker(Integer.parseInt(AppUtils.formatLocalDate(longValue, DateFormats.HOUR.getFormatString())), Integer.parseInt(AppUtils.formatLocalDate(longValue, DateFormats.MINUTE.getFormatString())), "");
                    // The listener gets the base millis along with the picker, binding and
                    // fragment, so it can combine the chosen time with the chosen date.
                    timePicker.addOnPositiveButtonClickListener(new BookServiceTimeClickListener(longValue, timePicker, binding, fragment));
                    timePicker.show(fragment.getParentFragmentManager(), timePicker.getTag());
                    // This runs as soon as the picker is shown, before any time is picked, so it
                    // reflects only the workshop and date already set.
                    fragment.getViewModel().updateSubmitState();
                    break;
                }
                break;
        }
    }
}
