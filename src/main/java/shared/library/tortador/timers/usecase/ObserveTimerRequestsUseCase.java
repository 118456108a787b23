/*
 * Streams timer requests as a channel flow and lets callers stop it. execute passes false,
 * RHTimersError and a block built from this instance to commonChannelFlow. The block can reach
 * both timer repositories, the flag source and equipmentRepository. Callers may store running jobs
 * in pollingJob and observeJob. stopPollingAndObserving logs, cancels the non-C400 repository's
 * requestsPollingJob, and then cancels the two stored jobs, skipping any that are null.
 */
package shared.library.tortador.timers.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Reflection;

import app.flags.DriverAppFlag;

import kotlinx.coroutines.Job;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.logging2.AppLogger;

import java.util.concurrent.CancellationException;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHTimersError;
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository;

import org.koin.java.KoinJavaComponent;

/**
 * Same structure as ObserveTimerListUseCase, plus an injected equipmentRepository.
 */
public final class ObserveTimerRequestsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy timerRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.nonC400.RHTimersRepository.class);
    public final Lazy c400TimersRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.c400.RHC400TimersRepository.class);
    public final Lazy launchDarklyDataSource = KoinJavaComponent.inject(shared.library.launchdarkly.datasource.LaunchDarklyDataSource.class);
    public final Lazy equipmentRepository = KoinJavaComponent.inject(shared.library.veldaria.datasource.EquipmentRepository.class);
    /**
     * This is built from 8, like the flags in the other timer use cases.
     */
    public final DriverAppFlag c400TimersFlag = new DriverAppFlag(8);
    public Job pollingJob;
    public Job observeJob;

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public ObserveTimerRequestsUseCase() {
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonChannelFlow$default(this, null, false, RHTimersError.Companion, TimerUseCaseBlocksKt.observeTimerRequestsBlock(this), 3);
    }

    public final void stopPollingAndObserving() {
        Lazy logger = AppLogger.logger;
        StringBuilder builder = new StringBuilder();
        // Unlike the list use case, this message has no dash: "ObserveTimerRequestsUseCase
        // stopPollingAndObserving".
        AppLogger.logInfo(builder.append(Reflection.getOrCreateKotlinClass(ObserveTimerRequestsUseCase.class).getSimpleName()).append(" stopPollingAndObserving").toString());

        RHTimersRepository repository = (RHTimersRepository)this.timerRepository.getValue();
        // getClass is called on the resolved instance, so the log shows the runtime class name of
        // whatever Koin provided.
        AppLogger.logInfo(Reflection.getOrCreateKotlinClass(repository.getClass()).getSimpleName() + " - stopPollingInProgressTimerRequests");
        // This cancels the repository's requestsPollingJob, not its pollingJob, so any list
        // polling that the repository runs keeps going.
        Job requestsJob = repository.requestsPollingJob;
        if (requestsJob != null) {
            // A null cause uses the default CancellationException; cancelling a completed job has
            // no effect.
            requestsJob.cancel((CancellationException) null);
        }

        Job currentPollingJob = this.pollingJob;
        if (currentPollingJob != null) {
            // The job reference is kept after cancelling, so calling stop again only repeats a
            // no-op cancel.
            currentPollingJob.cancel((CancellationException) null);
        }

        Job currentObserveJob = this.observeJob;
        if (currentObserveJob != null) {
            currentObserveJob.cancel((CancellationException) null);
        }

    }
}
