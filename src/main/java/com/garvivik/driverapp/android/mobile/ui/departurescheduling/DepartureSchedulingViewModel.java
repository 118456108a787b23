/*
 * Holds the state of the departure scheduling screens: the charging start (startDate) and the
 * departure (endDate), battery and temperature levels with their locks, pending edit values with
 * has-flags, and the LiveData the screens observe. The instance initializer creates the LiveData,
 * sets startDate to the current time passed through the ISO format string and endDate ten minutes
 * later, then starts loading the departures. Use cases run in the view model's scope, and their
 * lambdas get this instance to write results back.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.resume.AppUtils;
import dates.DateArithmetic;
import app.time.DateValue;
import app.util3.SingleLiveEvent;

import shared.library.DateFormats;
import shared.library.DateUnit;
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;
import shared.library.departureSchedule.usecase.CancelDepartureUseCase;
import shared.library.departureSchedule.usecase.GetScheduledDeparturesUseCase;

public final class DepartureSchedulingViewModel extends ViewModel {
    public final SingleLiveEvent loadingState = new SingleLiveEvent();
    public final MutableLiveData departureDateLiveData;
    public final MutableLiveData chargingDateLiveData;
    public final MutableLiveData departureTimeLiveData;
    public final MutableLiveData chargeEnabledLiveData;
    public final MutableLiveData loadingLiveData;
    public boolean isLoading;
    /**
     * The click listener's pickers read these and bound the charging date by endDate.
     */
    public DateValue startDate;
    public DateValue endDate;
    /**
     * When true, EditDepartureSeekBarListener applies any battery change without asking. When
     * false, only values at or below batteryLevel skip the confirmation dialog.
     */
    public boolean isBatteryLocked;
    public int batteryLevel;
    /**
     * Works the same way for temperature, with temperatureLevel as the threshold.
     */
    public boolean isTemperatureLocked;
    public int temperatureLevel;
    /**
     * Pending edit values read by EditDepartureSchedulingClickListener. Each is sent only while
     * its has-flag is true; otherwise null is sent in its place.
     */
    public int hourValue;
    public int minuteValue;
    public boolean hasHour;
    public boolean hasMinute;
    public ScheduledDepartureFilterTypeEnum filterType;

    {
        departureDateLiveData = new MutableLiveData();
        chargingDateLiveData = new MutableLiveData();
        departureTimeLiveData = new MutableLiveData();
        chargeEnabledLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();

        DateFormats formats = DateFormats.ISO;
        // Formatting now with the ISO format string and parsing it back drops whatever that format
        // does not hold.
        long shadowDate = DateArithmetic.parse(AppUtils.formatLocalDate(System.currentTimeMillis(), formats.getFormatString()), formats.getFormatString());
        startDate = new DateValue(shadowDate);
        // The departure starts ten minutes after the charging start.
        endDate = new DateValue(DateArithmetic.add(shadowDate, DateUnit.MINUTE, 10));

        filterType = ScheduledDepartureFilterTypeEnum.UPCOMING;

        // The LiveData fields are assigned above, before the load starts, so
        // GetDeparturesListLambda finds them set.
        getDeparturesList();

        loadingLiveData.setValue(Boolean.FALSE);

    }

    /**
     * Each call builds a new use case and starts another collection in the view model's scope.
     */
    public final void getDeparturesList() {
        // Results reach GetDeparturesListLambda, which holds this view model.
        new GetScheduledDeparturesUseCase().execute().collectCommon(ViewModelKt.getViewModelScope(this), new GetDeparturesListLambda(this));

    }

    /**
     * Cancels the departure; its states go to chargeEnabledLiveData through CancelDepartureLambda.
     */
    public final void cancelDeparture(String departureId) {
        new CancelDepartureUseCase().execute(departureId).collectCommon(ViewModelKt.getViewModelScope(this), new CancelDepartureLambda(this));
    }

}
