/*
 * Drives the remote heater screen. The initializer subscribes to heater settings requests and
 * merges state and updateState into events through one shared observer. fetchTortaDorStatus takes
 * the heater capabilities from the selected truck and then calls loadSettings, which fetches
 * settings only when that truck has at least one heater. updateSettings records the chosen heater
 * type for analytics, marks state InProgress with the view's config, and sends the update. If the
 * heater is already running, the update is sent with both heaters turned off.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker3;
import analytics.AnalyticsValue;
import analytics.TortaDorType;

import app.cache.EquipmentUiModel;
import app.dashboard.PreferencesFacade;
import analytics.MapUtils;
import app.tortador.TortaDorConfig;
import app.tortador.TortaDorState;
import app.result.ResultState;
import app.result.SuccessState;

import heater.HeaterCapabilities;
import heater.RemoteHeaterParams;
import heater.RemoteHeaterResult;
import state.FlowState;

import java.util.LinkedHashMap;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.HeaterType;
import shared.library.tortador.startstop.domain.HeaterStarted;
import shared.library.tortador.startstop.domain.InProgress;
import shared.library.tortador.startstop.domain.JustStarted;
import shared.library.tortador.startstop.usecase.GetHeaterSettingsUseCase;
import shared.library.tortador.startstop.usecase.ObserveHeaterSettingsRequestsUseCase;
import shared.library.tortador.startstop.usecase.UpdateHeaterSettingsUseCase;

public final class TortaDorViewModel extends ViewModel {

    /**
     * On success it holds a TortaDorState, whose requestState updateSettings checks to see whether
     * the heater is running.
     */
    public final MutableLiveData<ResultState<?>> state = new MutableLiveData<>();

    /**
     * Field initializers and the instance block run in textual order, so this use case exists
     * before the block below subscribes to it.
     */
    public final ObserveHeaterSettingsRequestsUseCase observeSettingsUseCase = new ObserveHeaterSettingsRequestsUseCase();

    public final MutableLiveData<ResultState<?>> updateState = new MutableLiveData<>();

    /**
     * The heater screen's events: its requests' progress and results, from state and updateState
     * (TortaDorRequestEventsObserver), while the screen observes them.
     */
    public final MediatorLiveData<FlowState<RemoteHeaterResult>> events = new MediatorLiveData<>();

    /** True while a heater request is in progress. */
    public boolean loading;

    /** The heaters the selected truck has; null until fetchTortaDorStatus. */
    public HeaterCapabilities capabilities;

    /** The heater screen's settings as they stood when its view was restored. */
    public RemoteHeaterParams pendingParams;

    {
        observeSettingsUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new ObserveTortaDorSettingsObserver(this));
        TortaDorRequestEventsObserver eventsObserver = new TortaDorRequestEventsObserver(this);
        // Both sources share one observer, so events reacts to changes in either state or
        // updateState.
        events.addSource(state, eventsObserver);
        events.addSource(updateState, eventsObserver);
    }

    /**
     * The heater screen's read: which heaters the selected truck has, then its heater settings
     * (loadSettings).
     */
    public final void fetchTortaDorStatus() {
        EquipmentUiModel selectedTruck = PreferencesFacade.INSTANCE.getSelectedTruck();
        // With no selected truck, capabilities stays null, but loadSettings is still called and
        // then does nothing.
        capabilities = selectedTruck == null ? null : new HeaterCapabilities(selectedTruck.hasCabHeater, selectedTruck.hasEngineHeater);
        loadSettings();
    }

    public final void loadSettings() {
        EquipmentUiModel selectedTruck = PreferencesFacade.INSTANCE.getSelectedTruck();
        // A truck with neither heater, or no truck at all, gets no request, and state is left as
        // it was.
        if (selectedTruck != null && (selectedTruck.hasEngineHeater || selectedTruck.hasCabHeater)) {
            // Unlike the update path, this subscription passes a null scope instead of
            // viewModelScope.
            new GetHeaterSettingsUseCase().execute().subscribe(null, new GetTortaDorSettingsObserver(this));
        }
    }

    public final void updateSettings(TortaDorConfig viewConfig) {
        HeaterType heaterType;
        boolean engineHeater = viewConfig.isPreStartEnabled();
        boolean cabHeater = viewConfig.isCabinHeaterEnabled();
        TortaDorConfig tortaDorConfig;
        // Engine comes from isPreStartEnabled and cab from isCabinHeaterEnabled; for example,
        // pre-start on and cabin off gives ENGINE, and both off gives NONE.
        if (cabHeater && engineHeater) {
            heaterType = HeaterType.CAB_AND_ENGINE;
        } else if (cabHeater) {
            heaterType = HeaterType.CAB;
        } else if (engineHeater) {
            heaterType = HeaterType.ENGINE;
        }
        else {
            heaterType = HeaterType.NONE;
        }
        AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
        AnalyticsValue[] values = {new TortaDorType(heaterType)};
        LinkedHashMap map = new LinkedHashMap<>();
        // Only the heater type goes into the analytics map sent with the REMOTE_HEATER action.
        MapUtils.addValue(map, values[0]);
        tracker.trackAction(AnalyticsAction.REMOTE_HEATER, map);
        ResultState<?> value = this.state.getValue();
        // While the heater is running, the request keeps the timers and turns both heaters off
        if ((value instanceof SuccessState) && (((TortaDorState) ((SuccessState) value).data).requestState instanceof HeaterStarted || ((TortaDorState) ((SuccessState) value).data).requestState instanceof JustStarted)) {
            tortaDorConfig = new TortaDorConfig(viewConfig.getInitialCabTemperature(), viewConfig.getDurationInMinutes(), false, false);
        }
        else {
            // Any other state, including no value yet, a non-success result or a request still in
            // progress, sends the view's config unchanged.
            tortaDorConfig = viewConfig;
        }
        // This must come after the running check, because it overwrites state; it stores the
        // user's viewConfig rather than the switched-off config.
        this.state.setValue(new SuccessState(new TortaDorState(viewConfig, InProgress.INSTANCE)));
        // The update runs in viewModelScope, and its states go to UpdateTortaDorSettingsObserver.
        new UpdateHeaterSettingsUseCase().execute(tortaDorConfig).subscribe(ViewModelKt.getViewModelScope(this), new UpdateTortaDorSettingsObserver(this));
    }
}
