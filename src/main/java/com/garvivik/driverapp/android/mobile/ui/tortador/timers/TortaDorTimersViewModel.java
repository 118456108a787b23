package com.garvivik.driverapp.android.mobile.ui.tortador.timers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.result.ResultState;
import app.tortador.uimodels.RHTimerUpdateSettingsUiModel;
import app.util3.SingleLiveEvent;

import shared.library.tortador.timers.usecase.ObserveTimerListUseCase;
import shared.library.tortador.timers.usecase.ObserveTimerRequestsUseCase;
import shared.library.tortador.timers.usecase.UpdateTimerUseCase;

/**
 * Holds the timer list state and one-shot messages for the timers screen. Requests run in
 * viewModelScope.
 */
public final class TortaDorTimersViewModel extends ViewModel {

    public final MutableLiveData<ResultState<?>> state = new MutableLiveData<>();

    public final SingleLiveEvent messages = new SingleLiveEvent();

    public int retryCount;

    public final ObserveTimerListUseCase timerUseCase = new ObserveTimerListUseCase();

    public final UpdateTimerUseCase updateTimerUseCase = new UpdateTimerUseCase();

    public final ObserveTimerRequestsUseCase observeTimersUseCase = new ObserveTimerRequestsUseCase();

    /** The cab temperature the set-timer screen's heater widget shows (16 to 28). */
    public int cabHeaterTemperature = 21;

    /** The timer the set-timer screen saves next (submitTimer). */
    public ManageTimerQuery query;

    /**
     * Each call adds another subscription in the same scope. Calling it more than once leaves
     * several subscriptions active until the ViewModel is cleared.
     */
    /**
     * Subscribes to the selected truck's timer list (loading, then each change), restarting its
     * polling; the states go to state through ObserveTimerListAction.
     */
    public final void getTimers() {
        this.timerUseCase.stopPollingAndObserving();
        this.timerUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new ObserveTimerListAction(this));
    }

    /**
     * Saves the set-timer screen's timer (query) through the timer update use case.
     */
    public final void submitTimer() {
        updateTimer(this.query.toUpdateSettings());
    }

    public final void observeTimers() {
        this.observeTimersUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new ObserveTimerRequestsAction(this));
    }

    public final void updateTimer(RHTimerUpdateSettingsUiModel timer) {
        // The outcome reaches the callback only while the ViewModel is alive, because the
        // subscription uses viewModelScope.
        this.updateTimerUseCase.execute(timer).subscribe(ViewModelKt.getViewModelScope(this), new UpdateTimerAction(this));
    }
}
