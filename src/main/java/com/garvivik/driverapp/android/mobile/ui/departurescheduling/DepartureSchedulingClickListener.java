/*
 * Turns a click on the departure settings screen into the action that caseId selects: 0 closes the
 * screen, 1 opens a date picker for the departure (endDate), 2 a time picker for the departure
 * time, 3 a date picker for the charging start (startDate), and any other value a time picker for
 * the charging start time. Each picker branch first sets the fragment's userChanged flag, then
 * builds the picker, adds its positive-button listener and shows it on the parent fragment
 * manager. Chosen values come back through the date lambdas wrapped in FunctionAdapter, or through
 * TimePickerClickListener.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling;

import android.view.View;

import dates.DateArithmetic;
import app.departure.nav.DepartureSettingsFragment;
import app.departure.nav.FunctionAdapter;
import app.departure.nav.TimePickerClickListener;
import app.time.DateValue;
import app.util3.PickerFactory;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import shared.library.DateUnit;

public final class DepartureSchedulingClickListener implements View.OnClickListener {
    public final DepartureSettingsFragment fragment;

    /**
     * Fixed at construction; any value outside 0 to 3 takes the default branch.
     */
    public final int caseId;

    public DepartureSchedulingClickListener(DepartureSettingsFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View v) {
        // Both date pickers accept only the days that every validator of their list allows.
        switch(caseId){
            case 0:
                int ZERO = DepartureSettingsFragment.ZERO;
                this.fragment.requireActivity().onBackPressed();
                break;
            case 1:
                int ZERO1 = DepartureSettingsFragment.ZERO;
                final DepartureSchedulingViewModel viewModel = this.fragment.getViewModel();
                final DepartureSettingsFragment fragment = this.fragment;
                fragment.userChanged = true;
                // The new date keeps the departure's current hour and minute; parseInt throws
                // NumberFormatException if hour() or minute() does not return a decimal number.
                int hour = Integer.parseInt(viewModel.endDate.hour());
                int minute = Integer.parseInt(viewModel.endDate.minute());
                long now = System.currentTimeMillis();
                // DateValidatorPointForward accepts dates at or after its point, and picker dates
                // fall at the day's midnight. Using yesterday keeps today selectable: at 15:00,
                // today's midnight is before now but after 15:00 yesterday.
                long startLimit = DateArithmetic.add(now, DateUnit.DAY, -1);
                DateValidatorPointForward startValidator = DateValidatorPointForward.from(startLimit);
                // DateValidatorPointBackward accepts dates up to and including this point, so the
                // last selectable day is six months from now.
                long endLimit = DateArithmetic.add(now, DateUnit.MONTH, 6);
                DateValidatorPointBackward endValidator = DateValidatorPointBackward.before(endLimit);
                ArrayList validators = CollectionsKt.arrayListOf(new CalendarConstraints.DateValidator[]{startValidator, endValidator});
                CalendarConstraints.DateValidator composite = CompositeDateValidator.allOf(validators);
                MaterialDatePicker datePicker = PickerFactory.createDatePicker(composite);
                DepartureDateChangedLambda onDateSelected = new DepartureDateChangedLambda(hour,
                        minute, viewModel, fragment);
                // FunctionAdapter lets the lambda act as the picker's positive-button listener,
                // which hands it the chosen date.
                FunctionAdapter listener = new FunctionAdapter(1, onDateSelected);

                datePicker.addOnPositiveButtonClickListener(listener);
                datePicker.show(fragment.getParentFragmentManager(), datePicker.getTag());
                break;
            case 2:
                int ZERO2 = DepartureSettingsFragment.ZERO;
                final DepartureSchedulingViewModel viewModel1 = this.fragment.getViewModel();
                final DepartureSettingsFragment fragment1 = this.fragment;
                fragment1.userChanged = true;
                // The time picker opens at the departure's current time. TimePickerClickListener
                // gets 1 here and 0 in the default branch, which reads startDate instead.
                MaterialTimePicker picker = PickerFactory.createTimePicker(Integer.parseInt(viewModel1.endDate.hour()), Integer.parseInt(viewModel1.endDate.minute()), "");
                picker.addOnPositiveButtonClickListener(new TimePickerClickListener(viewModel1, picker, fragment1, 1));
                picker.show(fragment1.getParentFragmentManager(), picker.getTag());
                break;
            case 3:
                int ZERO3 = DepartureSettingsFragment.ZERO;
                final DepartureSchedulingViewModel viewModel4 = this.fragment.getViewModel();
                final DepartureSettingsFragment fragment4 = this.fragment;
                fragment4.userChanged = true;
                int mHours = Integer.parseInt(viewModel4.startDate.hour());
                int mMinutes = Integer.parseInt(viewModel4.startDate.minute());

                // Charging can start at most about a week before departure, but not before today
                DateValidatorPointForward start;
                DateValue upperLimit = viewModel4.endDate;
                // Example: a departure 10 days away gives a point 3 days ahead, so the else branch
                // applies. A departure 3 days away gives a point 4 days ago, so the lower bound
                // becomes yesterday.
                long endDateSevenDaysBefore = DateArithmetic.add(upperLimit.millis, DateUnit.DAY, -7);

                if (endDateSevenDaysBefore < System.currentTimeMillis()) {
                    long todayDateMinus1day = DateArithmetic.add(
                            System.currentTimeMillis(),
                            DateUnit.DAY,
                            -1
                    );

                    start = DateValidatorPointForward.from(todayDateMinus1day);
                } else {
                    // Eight days rather than seven gives the same one-day slack as yesterday does
                    // for today, so the day seven days before departure stays selectable.
                    long endDateSevenDaysBefore1 = DateArithmetic.add(upperLimit.millis, DateUnit.DAY, -8);

                    start = DateValidatorPointForward.from(endDateSevenDaysBefore1);
                }

                long endLimit1 = upperLimit.millis;

                // The bound is the departure instant itself, so no charging day after the
                // departure day can be picked.
                DateValidatorPointBackward end = DateValidatorPointBackward.before(endLimit1);

                ArrayList validators1 = CollectionsKt.arrayListOf(new CalendarConstraints.DateValidator[]{start, end});
                CalendarConstraints.DateValidator composite1 = CompositeDateValidator.allOf(validators1);

                MaterialDatePicker datePicker1 = PickerFactory.createDatePicker(composite1);

                // The charging date keeps the current start hour and minute from startDate.
                StartChargingDateChangeLambda onChargingDateSelected = new StartChargingDateChangeLambda(mHours,
                        mMinutes, viewModel4, fragment4);
                FunctionAdapter dateSelectedListener = new FunctionAdapter(0, onChargingDateSelected);

                // The listener is attached before show, so a confirmation made right after the
                // dialog opens still reaches it.
                datePicker1.addOnPositiveButtonClickListener(dateSelectedListener);                datePicker1.show(fragment4.getParentFragmentManager(), datePicker1.getTag());
                break;

            default:
                int ZERO4 = DepartureSettingsFragment.ZERO;
                final DepartureSchedulingViewModel viewModel5 = this.fragment.getViewModel();
                final DepartureSettingsFragment fragment5 = this.fragment;
                fragment5.userChanged = true;
                MaterialTimePicker picker1 = PickerFactory.createTimePicker(Integer.parseInt(viewModel5.startDate.hour()), Integer.parseInt(viewModel5.startDate.minute()), "");
                picker1.addOnPositiveButtonClickListener(new TimePickerClickListener(viewModel5, picker1, fragment5, 0));
                picker1.show(fragment5.getParentFragmentManager(), picker1.getTag());
                break;
        }
    }

}
