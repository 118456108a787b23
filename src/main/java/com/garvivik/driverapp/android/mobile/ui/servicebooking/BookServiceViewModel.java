/*
 * Holds the service booking screen's state: the chosen workshop, the drop-off time in epoch
 * milliseconds, the notes and two expanded flags. It also exposes LiveData for whether the request
 * can be submitted, the booking results and the dashboard badge. The instance initializer
 * subscribes to the dashboard badge use case whenever an instance is created.
 * requestServiceBooking reads the selected equipment from the SavedStateHandle, and
 * updateSubmitState posts whether both a workshop and a time are set.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper;
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;

import androidx.lifecycle.SavedStateHandle;
import app.util3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.resume.AppUtils;
import servicebooking.RequestServiceBookingUIModel;
import shared.library.DateFormats;
import shared.library.serviceevents.usecases.RequestServiceBookingUseCase;

import shared.library.bottombarbadge.usecase.MarkServiceEventTappedUseCase;
import shared.library.bottombarbadge.usecase.ObserveDashboardBadgeUseCase;

public final class BookServiceViewModel extends ViewModel {

    public final SingleLiveEvent bannerEvent = new SingleLiveEvent();

    public boolean isRepairExpanded;

    public final MutableLiveData<Boolean> canSubmitState = new MutableLiveData<>();

    public final SingleLiveEvent requestBookingState = new SingleLiveEvent();

    public boolean isMaintenanceExpanded;

    public WorkshopWrapper workshop;

    /**
     * Epoch milliseconds, formatted in GMT when sent; null until a date is chosen.
     */
    public Long selectedDateTime;

    public String notes;

    public final MutableLiveData<app.result.DataState<Boolean>> acceptBookingState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> dashboardBadgeState = new MutableLiveData<>();

    {
        // An instance initializer runs before the constructor body, so the badge subscription
        // exists from creation and its values go to the setup observer.
        new ObserveDashboardBadgeUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new BookServiceViewModelSetupDashboardNotificationBadgeObserver1(this));
    }

    public static void markServiceEventAsSeen(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // The method is static and subscribes with a null scope rather than a view model's
        // viewModelScope.
        new MarkServiceEventTappedUseCase().execute(eventId).subscribe(null, BookServiceViewModelMarkServiceEventAsSeen1.INSTANCE);
    }

    private final SavedStateHandle savedStateHandle;

    /**
     * The handle holds the screen's arguments, among them the selected equipment the booking is for.
     */
    public BookServiceViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Sends the booking request for the selected equipment when both a workshop and a date and time
     * are set; otherwise nothing happens. Absent notes are sent as an empty string.
     */
    public final void requestServiceBooking() {
        // The equipment is read under the key "selectedEquipmentWrapper" each time the method is
        // called.
        SelectedEquipmentWrapper equipment = savedStateHandle.get("selectedEquipmentWrapper");
        // Any missing part ends the call without a request and without posting any state.
        if (workshop == null || selectedDateTime == null || equipment == null) {
            return;
        }
        String dropOffTime = AppUtils.formatEnglishGmtDate(selectedDateTime, DateFormats.ISO_TZ.getFormatString());
        RequestServiceBookingUIModel request = new RequestServiceBookingUIModel(workshop.getId(), dropOffTime, notes == null ? "" : notes);
        new RequestServiceBookingUseCase(equipment.getEquipmentType()).requestBooking(request).subscribe(ViewModelKt.getViewModelScope(this), new BookServiceViewModelRequestServiceBookingCallback(this));
    }

    public final void updateSubmitState() {
        // postValue lets this be called off the main thread, and the value is delivered later on
        // the main thread; for example, a workshop with no date posts false.
        this.canSubmitState.postValue(this.workshop != null && this.selectedDateTime != null);
    }
}
