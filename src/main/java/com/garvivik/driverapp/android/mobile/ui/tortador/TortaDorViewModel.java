package com.garvivik.driverapp.android.mobile.ui.tortador;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import analytics.AnalyticsValue;
import analytics.TortaDorType;

import app.cache.EquipmentUiModel;
import app.dashboard.PreferencesFacade;
import maps.MapUtils;
import state.RemoteHeaterConfig;
import state.RemoteHeaterState;
import result.AppResult;
import app.result.SuccessState;

import java.util.LinkedHashMap;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.HeaterType;
import shared.library.tortador.startstop.domain.HeaterStarted;
import shared.library.tortador.startstop.domain.InProgress;
import shared.library.tortador.startstop.domain.JustStarted;
import shared.library.tortador.startstop.usecase.GetHeaterSettingsUseCase;
import shared.library.tortador.startstop.usecase.ObserveHeaterSettingsRequestsUseCase;
import shared.library.tortador.startstop.usecase.UpdateHeaterSettingsUseCase;

/**
 * Backs the remote heater screen. It exposes the current settings and request state through state,
 * and the result of updates through updateState.
 */
public final class TortaDorViewModel extends ViewModel {

    public final MutableLiveData<AppResult<RemoteHeaterState>> state = new MutableLiveData<>();

    public final ObserveHeaterSettingsRequestsUseCase observeSettingsUseCase = new ObserveHeaterSettingsRequestsUseCase();

    public final MutableLiveData<SuccessState> updateState = new MutableLiveData<>();

    {
        // Subscribes once, when the ViewModel is created. The subscription is bound to
        // viewModelScope, so it ends when the ViewModel is cleared.
        observeSettingsUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new TortaDorViewModel$observeTortaDorSettings$1(this));
    }

    public final void loadSettings() {
        EquipmentUiModel selectedTruck = PreferencesFacade.instance.getSelectedTruck();
        // Settings are fetched only when a truck is selected and it has an engine heater, a cab
        // heater or both. Otherwise state is left as it was.
        if (selectedTruck != null && (selectedTruck.hasEngineHeater || selectedTruck.hasCabHeater)) {
            new GetHeaterSettingsUseCase().execute().subscribe(null, new TortaDorViewModel$getTortaDorSettings$1(this));
        }
    }

    public final void updateSettings(RemoteHeaterConfig viewConfig) {
        HeaterType heaterType;
        boolean engineHeater = viewConfig.engineHeater;
        boolean cabHeater = viewConfig.cabHeater;
        RemoteHeaterConfig tortaDorConfig;
        // The heater type goes to analytics only. For example, cab true and engine false gives
        // CAB, and both false gives NONE.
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
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsValue[] values = {new TortaDorType(heaterType)};
        LinkedHashMap map = new LinkedHashMap<>();
        MapUtils.putEntry(map, values[0]);
        tracker.track(AnalyticsAction.REMOTE_HEATER, map);
        AppResult<RemoteHeaterState> value = this.state.getValue();
        // While the heater is running, the request keeps the timers and turns both heaters off
        if ((value instanceof SuccessState) && (((RemoteHeaterState) ((SuccessState) value).data).requestState instanceof HeaterStarted || ((RemoteHeaterState) ((SuccessState) value).data).requestState instanceof JustStarted)) {
            tortaDorConfig = new RemoteHeaterConfig(viewConfig.timerStart, viewConfig.timerEnd, false, false);
        }
        else {
            tortaDorConfig = viewConfig;
        }
        // The UI shows the config the user chose even when both heaters are sent as off. It is
        // marked InProgress before the request is subscribed.
        this.state.setValue(new SuccessState(new RemoteHeaterState(viewConfig, InProgress.INSTANCE)));
        new UpdateHeaterSettingsUseCase().execute(tortaDorConfig).subscribe(ViewModelKt.getViewModelScope(this), new TortaDorViewModel$updateTortaDorSettings$1(this));
    }
}
