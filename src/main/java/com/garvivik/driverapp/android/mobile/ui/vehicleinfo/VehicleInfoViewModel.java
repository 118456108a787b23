/*
 * Holds the vehicle info screen's state as LiveData and coordinates its loading. refresh starts up
 * to three counted requests, gated by the selected truck, AppStore's shared refresh flags and the
 * feature configuration, and records how many started in pendingCount. onRequestCompleted counts
 * replies, and when completedCount catches up, both result events fire. The AI support
 * availability and remote heater flags are published without being counted, and
 * getNextScheduledTimer loads the heater timer separately.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.dashboard.AppStore;
import app.dashboard.ComponentRefreshState;
import app.dashboard.PreferencesFacade;

import shared.library.departureSchedule.usecase.GetNextDepartureScheduleUseCase;
import shared.library.featureconfiguration.FeatureConfiguration;
import shared.library.featureconfiguration.FeatureTypeEnum;
import shared.library.featureconfiguration.ObserveFeatureAvailabilityUseCase;
import shared.library.ralmeza.usecase.CheckForValidRalmeZaUseCase;
import shared.library.vehicledata.domain.BatteryChargingFailureReasonType;
import shared.library.vehicledata.usecases.GetVehicleInfoUseCase;
import shared.library.tortador.timers.usecase.GetNextScheduledTimerUseCase;

import app.util3.SingleLiveEvent;

public final class VehicleInfoViewModel extends ViewModel {
    public final MutableLiveData nextScheduledDeparture;
    public boolean isLoading;
    public BatteryChargingFailureReasonType batteryChargingFailureReason;
    public final GetVehicleInfoUseCase getVehicleInfoUseCase;
    /**
     * Holds -1 until a departure is set, and the click listener passes this value into the
     * TortaDor activation directions.
     */
    public int selectedDepartureId;
    public final MutableLiveData vehicleInfo;
    public final MutableLiveData tortaDorEnabled;
    /**
     * The click listener retries the load instead of navigating while this holds a FailureState.
     */
    public final MutableLiveData nextScheduledTimer;
    /**
     * Forces a vehicle info fetch on refresh, and refresh never resets it, so every refresh
     * fetches while it stays true.
     */
    public boolean forceRefresh;
    public final MutableLiveData ralmeZa;
    public final MutableLiveData ralmeZaStatus;
    public final MutableLiveData startRalmeZaResult;
    public final MutableLiveData stopRalmeZaResult;
    public final MutableLiveData daldaRenAiSupport;

    /**
     * Set with null as a completion signal, so the value carries no data.
     */
    public final SingleLiveEvent vehicleInfoResult;
    public final MutableLiveData daldaRenAvailable;
    public final SingleLiveEvent nextDepartureResult;
    /**
     * For the current refresh, pendingCount counts the requests started and completedCount those
     * reported back.
     */
    public int completedCount;
    public int pendingCount;
    /** Whether the remote heater disturbance banner's flag is on (VehicleInfoViewModelObserveRHDisturbanceBanner1). */
    public final MutableLiveData rhDisturbanceBanner = new MutableLiveData();

    public VehicleInfoViewModel() {
        super();
        this.vehicleInfo = new MutableLiveData();
        this.tortaDorEnabled = new MutableLiveData();
        this.nextScheduledTimer = new MutableLiveData();
        this.nextScheduledDeparture = new MutableLiveData();
        this.ralmeZa = new MutableLiveData();
        this.ralmeZaStatus = new MutableLiveData();
        this.startRalmeZaResult = new MutableLiveData();
        this.stopRalmeZaResult = new MutableLiveData();
        this.daldaRenAiSupport = new MutableLiveData();
        this.daldaRenAvailable = new MutableLiveData();
        this.vehicleInfoResult = new SingleLiveEvent();
        this.nextDepartureResult = new SingleLiveEvent();
        this.getVehicleInfoUseCase = new GetVehicleInfoUseCase();
        this.selectedDepartureId = -1;
    }

    // Once every started request has reported back, both result events are emitted.
    public static final void onRequestCompleted(VehicleInfoViewModel vehicleInfoViewModel) {
        // Completions are counted under the view model's lock, so two replies cannot both pass the
        // equality test.
        synchronized (vehicleInfoViewModel) {
            vehicleInfoViewModel.completedCount++;
            int pendingCount = vehicleInfoViewModel.pendingCount;
            // With pendingCount 2, the first call leaves completedCount at 1, and the second
            // reaches 2, resets it to 0 and fires both events once.
            if (vehicleInfoViewModel.completedCount == pendingCount) {
                vehicleInfoViewModel.completedCount = 0;
                vehicleInfoViewModel.vehicleInfoResult.setValue(null);
                vehicleInfoViewModel.nextDepartureResult.setValue(null);
            }
        }
    }

    /**
     * Both counters restart on every refresh. If a vehicle is selected but no counted request
     * starts, the result events are emitted at once by this call.
     */
    public final void refresh() {
        // Starting from zero means replies are compared only with the requests this refresh
        // starts.
        this.pendingCount = 0;
        this.completedCount = 0;
        if (PreferencesFacade.INSTANCE.getSelectedTruck() != null) {
            // Vehicle info is fetched only when the shared flag or forceRefresh is set, or when
            // vehicleInfo has no value yet. forceRefresh is not cleared here.
            if (AppStore.componentRefreshState.isVehicleInfoRefreshNeeded || this.forceRefresh || !this.vehicleInfo.isInitialized()) {
                this.pendingCount++;

                // Subscribed in viewModelScope, so the collection stops when the view model is
                // cleared.
                getVehicleInfoUseCase.execute().subscribe(ViewModelKt.getViewModelScope(this), new VehicleInfoViewModelGetVehicleInfo1(this));

                ComponentRefreshState refreshState = AppStore.componentRefreshState;
                // The shared state is replaced by a copy that keeps the other three flags and puts
                // false in the remaining slot, so the next refresh skips the fetch unless
                // forceRefresh is set or vehicleInfo is still empty. The flag is cleared as soon
                // as the request starts, not when it succeeds.
                AppStore.componentRefreshState = new ComponentRefreshState(
                        refreshState.isDashboardRefreshNeeded,
                        false,
                        refreshState.isAssistanceRefreshNeeded,
                        refreshState.isDepartureListRefreshNeeded);
            }

            FeatureTypeEnum departureScheduling = FeatureTypeEnum.DEPARTURE_SCHEDULING;
            // With departure scheduling on and a vehicle info fetch needed, pendingCount ends at
            // 3.
            if (FeatureConfiguration.availableFeatures.contains(departureScheduling)) {
                this.pendingCount++;
                new GetNextDepartureScheduleUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new VehicleInfoViewModelGetNextScheduledDeparture1(this));
            }

            // The RalmeZa check is gated by the same DEPARTURE_SCHEDULING flag and counted
            // separately.
            if (FeatureConfiguration.availableFeatures.contains(departureScheduling)) {
                this.pendingCount++;
                new CheckForValidRalmeZaUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new VehicleInfoViewModelGetRalmeZa1(this));
            }
            if (this.pendingCount == 0) {
                this.vehicleInfoResult.setValue(null);
                this.nextDepartureResult.setValue(null);
            }
            ObserveFeatureAvailabilityUseCase observeFeatureAvailabilityUseCase = new ObserveFeatureAvailabilityUseCase();
            // The AI support availability request is not added to pendingCount.
            observeFeatureAvailabilityUseCase.execute(FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT).subscribe(ViewModelKt.getViewModelScope(this), new VehicleInfoViewModelGetDaldaRenAvailability1(this));
        } else {
            // With no selected truck nothing is requested, both events fire at once and the AI
            // support flag is forced false.
            this.vehicleInfoResult.setValue(null);
            this.nextDepartureResult.setValue(null);
            this.daldaRenAvailable.setValue(Boolean.FALSE);
        }
        MutableLiveData tortaDorLiveData = this.tortaDorEnabled;
        FeatureTypeEnum tortaDor = FeatureTypeEnum.REMOTE_HEATER;
        // Runs in both branches, so the remote heater flag is updated even without a selected
        // truck.
        tortaDorLiveData.setValue(FeatureConfiguration.availableFeatures.contains(tortaDor));
    }

    /** The callbacks' form of {@link #onRequestCompleted(VehicleInfoViewModel)}. */
    public final void onRequestCompleted() {
        onRequestCompleted(this);
    }

    /** Loads the next scheduled heater timer into nextScheduledTimer. */
    public final void getNextScheduledTimer() {
        // Subscribed in viewModelScope and not added to pendingCount.
        new GetNextScheduledTimerUseCase().execute().subscribe(ViewModelKt.getViewModelScope(this), new VehicleInfoViewModelGetNextScheduledTimer1(this));
    }
}
