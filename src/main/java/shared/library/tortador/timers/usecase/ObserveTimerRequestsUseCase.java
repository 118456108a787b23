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
import reflect.TypeReflectionFactory;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHTimersError;
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository;

import util.MapUtils;

/**
 * Same structure as ObserveTimerListUseCase, plus an injected requestsFlow.
 */
public final class ObserveTimerRequestsUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy timerRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerRequestsUseCase$special$$inlined$inject$default$1(this));
    public final Lazy timerScheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerRequestsUseCase$special$$inlined$inject$default$2(this));
    public final Lazy clock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerRequestsUseCase$special$$inlined$inject$default$3(this));
    public final Lazy requestsFlow = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveTimerRequestsUseCase$special$$inlined$inject$default$4(this));
    public final DriverAppFlag mutex = new DriverAppFlag(8);
    public StatusFlag pollingJob;
    public StatusFlag observeJob;

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }

    public ObserveTimerRequestsUseCase() {
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonChannelFlow$default(this, null, false, RHTimersError.Companion, new ObserveTimerRequestsUseCase$execute$1(this, null), 3);
    }

    /**
     * Every job is null-checked because any of them may not have been started yet. The fields are
     * not cleared after cancelling.
     */
    public final void stopPollingAndObserving() {
        Lazy logger = AppLogger.logger;
        StringBuilder builder = new StringBuilder();
        TypeReflectionFactory factory = TypeReflection.factory;
        n5_2.z(factory, ObserveTimerRequestsUseCase.class, builder, " stopPollingAndObserving");

        RHTimersRepository repository = (RHTimersRepository)this.timerRepository.getValue();
        // Logged under the repository's class name, so this step appears as that class in the log.
        AppLogger.logInfo(factory.getOrCreateKotlinClass(repository.getClass()).getSimpleName() + " - stopPollingInProgressTimerRequests");
        // Only requestsPollingJob is stopped here. The repository's pollingJob, which serves the
        // timer list, is left running.
        StatusFlag requestsJob = repository.requestsPollingJob;
        if (requestsJob != null) {
            requestsJob.cancel(null);
        }

        // This instance's own jobs are cancelled after the repository's.
        StatusFlag currentPollingJob = this.pollingJob;
        if (currentPollingJob != null) {
            currentPollingJob.cancel(null);
        }

        StatusFlag currentObserveJob = this.observeJob;
        if (currentObserveJob != null) {
            currentObserveJob.cancel(null);
        }

    }
}
