/*
 * Streams the timer list as a channel flow and lets callers stop it. execute passes false,
 * RHTimersError and a block built from this instance to commonChannelFlow. That block can reach
 * both timer repositories, the flag source, the equipment repository held as timerSettings, and
 * the paging fields. pollingJob and observeJob are public and mutable so running jobs can be
 * stored on the instance. stopPollingAndObserving cancels those two jobs plus the non-C400
 * repository's own polling job.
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

public final class ObserveTimerListUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy timerRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.nonC400.RHTimersRepository.class);
    public final Lazy c400TimersRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.c400.RHC400TimersRepository.class);
    public final Lazy launchDarklyDataSource = KoinJavaComponent.inject(shared.library.launchdarkly.datasource.LaunchDarklyDataSource.class);
    /**
     * These paging values are read outside this class; pageSize is fixed here, while minPageCount
     * is set to 1 in the constructor.
     */
    public final int pageSize = 10;
    public final int minPageCount;
    /**
     * Despite the field name, this holds the injected EquipmentRepository.
     */
    public final Lazy timerSettings = KoinJavaComponent.inject(shared.library.veldaria.datasource.EquipmentRepository.class);
    public final DriverAppFlag c400TimersFlag = new DriverAppFlag(8);
    /**
     * Stays null until something assigns it, and stopPollingAndObserving skips null jobs.
     */
    public Job pollingJob;
    public Job observeJob;

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public ObserveTimerListUseCase() {
        this.minPageCount = 1;
    }

    public final FlowWrapper execute() {
        Object companion = RHTimersError.Companion;
        return BaseUseCase.commonChannelFlow$default(this, null, false, companion, TimerUseCaseBlocksKt.observeTimerListBlock(this), 3);
    }

    public final void stopPollingAndObserving() {
        Lazy logger = AppLogger.logger;
        StringBuilder builder = new StringBuilder();
        // The log line reads "ObserveTimerListUseCase - stopPollingAndObserving".
        AppLogger.logInfo(builder.append(Reflection.getOrCreateKotlinClass(ObserveTimerListUseCase.class).getSimpleName()).append(" - stopPollingAndObserving").toString());
        // Reading timerRepository here forces its resolution even if execute never ran, so Koin
        // must be started before stopping. Only this repository's pollingJob is cancelled;
        // c400TimersRepository is not touched.
        Job job = ((RHTimersRepository)this.timerRepository.getValue()).pollingJob;
        if (job != null) {
            // A null cause cancels with the default CancellationException, and cancelling a
            // finished job does nothing. The fields are not cleared afterwards, so a repeated call
            // cancels them again harmlessly.
            job.cancel((CancellationException) null);
        }

        job = this.pollingJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        job = this.observeJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

    }
}
