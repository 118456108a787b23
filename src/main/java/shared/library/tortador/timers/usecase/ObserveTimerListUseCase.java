package shared.library.tortador.timers.usecase;

import app.clock.ClockProvider;

import com.google.android.gms.internal.measurement.n5_2;

import app.flags.DriverAppFlag;

import jobs.StatusFlag;

import koin.KoinContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.logging2.AppLogger;

import app.support.util.TypeReflection;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHTimersError;
import shared.library.tortador.RHTimersErrorCompanion;
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository;

import util.MapUtils;

public final class ObserveTimerListUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy timerRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerListUseCase$special$$inlined$inject$default$1(this));
    public final Lazy timerScheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerListUseCase$special$$inlined$inject$default$2(this));
    public final Lazy clock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerListUseCase$special$$inlined$inject$default$3(this));
    /**
     * Fixed at 10 per instance. It is not a constructor argument.
     */
    public final int pageSize = 10;
    public final int minPageCount;
    public final Lazy timerSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerListUseCase$special$$inlined$inject$default$4(this));
    public final DriverAppFlag mutex = new DriverAppFlag(8);
    public StatusFlag pollingJob;
    public StatusFlag observeJob;

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }

    public ObserveTimerListUseCase() {
        // Always 1, set only here.
        this.minPageCount = 1;
    }

    public final FlowWrapper execute() {
        RHTimersErrorCompanion companion = RHTimersError.Companion;
        // The only use case here that passes a non-null first argument, execute$1.
        return BaseUseCase.commonChannelFlow$default(this, new ObserveTimerListUseCase$execute$1(this), false, companion, new ObserveTimerListUseCase$execute$2(this, null), 2);
    }

    /**
     * Cancels the repository's polling job first, then this instance's polling and observe jobs. A
     * null job is skipped. The fields keep their references after cancelling.
     */
    public final void stopPollingAndObserving() {
        Lazy logger = AppLogger.logger;
        StringBuilder builder = new StringBuilder();
        n5_2.z(TypeReflection.factory, ObserveTimerListUseCase.class, builder, " - stopPollingAndObserving");
        // This is the repository's pollingJob, not its requestsPollingJob, which
        // ObserveTimerRequestsUseCase stops.
        StatusFlag job = ((RHTimersRepository)this.timerRepository.getValue()).pollingJob;
        if (job != null) {
            job.cancel(null);
        }

        job = this.pollingJob;
        if (job != null) {
            job.cancel(null);
        }

        job = this.observeJob;
        if (job != null) {
            job.cancel(null);
        }

    }
}
