/*
 * Yields the next scheduled timer as a one-shot flow, with RHTimersError for failures. execute
 * hands BaseUseCase's flow helper a block created fresh from this instance on each call. Through
 * this instance the block can reach three lazily injected dependencies: timerRepository,
 * c400TimersRepository and launchDarklyDataSource. It can also reach a DriverAppFlag built from 8.
 */
package shared.library.tortador.timers.usecase;

import app.clock.ClockProvider;

import app.flags.DriverAppFlag;

import koin.KoinContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHTimersError;

import util.MapUtils;

/**
 * Gets the next scheduled timer using the injected timer repositories and flag source.
 */
public final class GetNextScheduledTimerUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy timerRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetNextScheduledTimerUseCase$special$$inlined$inject$default$1(this));
    public final Lazy c400TimersRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetNextScheduledTimerUseCase$special$$inlined$inject$default$2(this));
    /**
     * Being lazy, the flag source is not resolved until the block first reads it.
     */
    public final Lazy launchDarklyDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetNextScheduledTimerUseCase$special$$inlined$inject$default$3(this));
    /**
     * The flag is built with the same argument 8 that every other timer use case here passes to
     * DriverAppFlag.
     */
    public final DriverAppFlag c400TimersFlag = new DriverAppFlag(8);

    public GetNextScheduledTimerUseCase() {
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHTimersError.Companion, new GetNextScheduledTimerUseCase$execute$1(this, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
