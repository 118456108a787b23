package com.garvivik.driverapp.android.mobile.ui.vehicleinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w0_2;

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

import app.util3.SingleLiveEvent;

/**
 * Vehicle screen state. refresh() counts the requests it starts so that both result events fire
 * once the last of them reports back.
 */
public final class VehicleInfoViewModel extends ViewModel {
    public final h0_2 ralmeZa;
    public boolean isLoading;
    public BatteryChargingFailureReasonType batteryChargingFailureReason;
    public final GetVehicleInfoUseCase getVehicleInfoUseCase;
    public int selectedDepartureId;
    public final h0_2 vehicleInfo;
    public final h0_2 tortaDorEnabled;
    public final h0_2 nextScheduledDeparture;
    public boolean forceRefresh;
    public final h0_2 daldaRenAvailability;
    public final h0_2 departureSchedulingEnabled;
    public final h0_2 nextScheduledTimer;
    public final h0_2 heaterTimer;
    public final h0_2 daldaRenAiSupport;

    public final SingleLiveEvent vehicleInfoResult;
    public final h0_2 daldaRenAvailable;
    public final SingleLiveEvent nextDepartureResult;
    public int completedCount;
    public int pendingCount;

    public VehicleInfoViewModel() {
        super();
        this.vehicleInfo = new h0_2();
        this.tortaDorEnabled = new h0_2();
        this.nextScheduledDeparture = new h0_2();
        this.ralmeZa = new h0_2();
        this.daldaRenAvailability = new h0_2();
        this.departureSchedulingEnabled = new h0_2();
        this.nextScheduledTimer = new h0_2();
        this.heaterTimer = new h0_2();
        this.daldaRenAiSupport = new h0_2();
        this.daldaRenAvailable = new h0_2();
        this.vehicleInfoResult = new SingleLiveEvent();
        this.nextDepartureResult = new SingleLiveEvent();
        this.getVehicleInfoUseCase = new GetVehicleInfoUseCase();
        // -1 means no departure has been selected yet.
        this.selectedDepartureId = -1;
    }

    // Once every started request has reported back, both result events are emitted.
    public static final void onRequestCompleted(VehicleInfoViewModel vehicleInfoViewModel) {
        // The increment and the comparison run under one lock on the instance.
        synchronized (vehicleInfoViewModel) {
            vehicleInfoViewModel.completedCount++;
            int pendingCount = vehicleInfoViewModel.pendingCount;
            // Example: with pendingCount 3, the events fire on the third completion and the count
            // restarts at 0. With pendingCount 0 the count starts at 1 and never matches.
            if (vehicleInfoViewModel.completedCount == pendingCount) {
                vehicleInfoViewModel.completedCount = 0;
                vehicleInfoViewModel.vehicleInfoResult.k(null);
                vehicleInfoViewModel.nextDepartureResult.k(null);
            }
        }
    }

    /**
     * Both counters restart on every refresh. If a vehicle is selected but no counted request
     * starts, the result events are not emitted by this call.
     */
    public final void refresh() {
        this.pendingCount = 0;
        this.completedCount = 0;
        if (PreferencesFacade.INSTANCE.getSelectedVehicle() != null) {
            // Vehicle info is fetched only when the shared flag or forceRefresh is set, or when
            // vehicleInfo.e is still h0_2.k. forceRefresh is not cleared here.
            if (AppStore.componentRefreshState.isVehicleInfoRefreshNeeded || this.forceRefresh || this.vehicleInfo.e == h0_2.k) {
                this.pendingCount++;

                getVehicleInfoUseCase.execute().launch(w0_2.f(this), new VehicleInfoViewModel$getVehicleInfo$1(this));

                // Replaces the shared state. Only the vehicle-info flag is cleared; the other
                // three flags are copied over.
                ComponentRefreshState refreshState = AppStore.componentRefreshState;
                AppStore.componentRefreshState = new ComponentRefreshState(
                        refreshState.isDashboardRefreshNeeded,
                        false,
                        refreshState.isTortaDorRefreshNeeded,
                        refreshState.isAssistanceRefreshNeeded);
            }

            // The departure schedule and the precondition-cab check are both gated on
            // DEPARTURE_SCHEDULING. At most three requests are counted.
            FeatureTypeEnum departureScheduling = FeatureTypeEnum.DEPARTURE_SCHEDULING;
            if (FeatureConfiguration.availableFeatures.contains(departureScheduling)) {
                this.pendingCount++;
                new GetNextDepartureScheduleUseCase().execute().launch(w0_2.f(this), new VehicleInfoViewModel$getNextScheduledDeparture$1(this));
            }

            if (FeatureConfiguration.availableFeatures.contains(departureScheduling)) {
                this.pendingCount++;
                new CheckForValidRalmeZaUseCase().execute().launch(w0_2.f(this), new VehicleInfoViewModel$getRalmeZa$1(this));
            }
            ObserveFeatureAvailabilityUseCase observeFeatureAvailabilityUseCase = new ObserveFeatureAvailabilityUseCase();
            // This request is not counted in pendingCount, so it never delays the result events.
            observeFeatureAvailabilityUseCase.execute(FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT).launch(w0_2.f(this), new VehicleInfoViewModel$getDaldaRenAvailability$1(this));
        } else {
            // With no vehicle selected nothing is fetched. Both result events fire at once and the
            // drivers guide is reported unavailable.
            this.vehicleInfoResult.k(null);
            this.nextDepartureResult.k(null);
            this.daldaRenAvailable.k(Boolean.FALSE);
        }
        // Runs on every refresh, whether or not a vehicle is selected.
        h0_2 tortaDorLiveData = this.tortaDorEnabled;
        FeatureTypeEnum tortaDor = FeatureTypeEnum.REMOTE_HEATER;
        tortaDorLiveData.k(FeatureConfiguration.availableFeatures.contains(tortaDor));
    }

}
