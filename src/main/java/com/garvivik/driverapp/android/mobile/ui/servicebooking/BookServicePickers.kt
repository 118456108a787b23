package com.garvivik.driverapp.android.mobile.ui.servicebooking

import androidx.fragment.app.Fragment
import app.util3.PickerFactory
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit

/**
 * Opens the drop-off date picker over fragment, starting at initialSelection when there is one.
 * Days before today can't be picked. onDatePicked gets the picked day (UTC midnight, in millis).
 */
internal fun showDatePickerDialog(fragment: Fragment, onDatePicked: (Long) -> Unit, initialSelection: Long?) {
    // Picker days are held as UTC midnight, which is earlier than now: without moving the limit
    // back one day, today could not be picked.
    val validator = DateValidatorPointForward.from(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L))
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setSelection(initialSelection)
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .setCalendarConstraints(CalendarConstraints.Builder().setValidator(validator).build())
        .build()
    datePicker.addOnPositiveButtonClickListener { dateInMillis -> onDatePicked(dateInMillis) }
    datePicker.show(fragment.parentFragmentManager, datePicker.tag)
}

/**
 * Opens the 24-hour drop-off time picker at hour:minute. onTimeChangedCallback gets the confirmed
 * hour and minute.
 */
internal fun Fragment.showTimePickerDialog(onTimeChangedCallback: (Int, Int) -> Unit, hour: Int, minute: Int) {
    val timePicker = PickerFactory.createTimePicker(hour, minute, "")
    timePicker.addOnPositiveButtonClickListener { onTimeChangedCallback(timePicker.hour, timePicker.minute) }
    timePicker.show(parentFragmentManager, timePicker.tag)
}
