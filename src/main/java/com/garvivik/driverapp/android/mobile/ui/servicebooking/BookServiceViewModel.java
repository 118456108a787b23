package com.garvivik.driverapp.android.mobile.ui.servicebooking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;

import result.AppResult;
import app.util3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import shared.library.bottombarbadge.usecase.MarkServiceEventTappedUseCase;
import shared.library.bottombarbadge.usecase.ObserveDashboardBadgeUseCase;

/**
 * State for the service booking screen: the workshop, date and time, notes, submit availability,
 * request status and the dashboard badge count.
 */
public final class BookServiceViewModel extends ViewModel {

    public final SingleLiveEvent lastSelectedDate = new SingleLiveEvent();

    public boolean hasUnseenBadge;

    public final MutableLiveData<Boolean> canSubmitState = new MutableLiveData<>();

    public final SingleLiveEvent serviceDateState = new SingleLiveEvent();

    public boolean isLoading;

    public WorkshopWrapper workshop;

    public Long selectedDateTime;

    public String notes;

    public final MutableLiveData<Integer> badgeCountState = new MutableLiveData<>();

    public final MutableLiveData<AppResult<?>> requestStatus = new MutableLiveData<>();

    {
        // The badge observer starts once, when the ViewModel is created, and is bound to
        // viewModelScope.
        new ObserveDashboardBadgeUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new BookServiceViewModel$setupDashboardNotificationBadgeObserver$1(this));
    }

    /**
     * Static, so it reads and changes no ViewModel state.
     */
    public static void markServiceEventAsSeen(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        new MarkServiceEventTappedUseCase().execute(eventId).subscribe(null, BookServiceViewModel$markServiceEventAsSeen$1.INSTANCE);
    }

    public final void updateSubmitState() {
        // Submitting needs both a workshop and a date and time, while notes are optional.
        // postValue allows calls from any thread, and observers see the value later on the main
        // thread.
        this.canSubmitState.postValue(this.workshop != null && this.selectedDateTime != null);
    }
}
