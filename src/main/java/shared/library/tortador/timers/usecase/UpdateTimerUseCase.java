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

import app.tortador.uimodels.RHTimerUpdateSettingsUiModel;

import util.MapUtils;

/**
 * Applies a timer update described by RHTimerUpdateSettingsUiModel, with injected repository,
 * scheduler and clock.
 */
public final class UpdateTimerUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy timerRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateTimerUseCase$special$$inlined$inject$default$1(this));
    public final Lazy timerScheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateTimerUseCase$special$$inlined$inject$default$2(this));
    public final Lazy clock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateTimerUseCase$special$$inlined$inject$default$3(this));
    /**
     * A separate object per instance, not shared across use cases.
     */
    public final DriverAppFlag mutex = new DriverAppFlag(8);

    public UpdateTimerUseCase() {
    }

    public final FlowWrapper execute(RHTimerUpdateSettingsUiModel request) {
        // The request is passed to execute$1 unchecked. Failures are typed against RHTimersError.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHTimersError.Companion, new UpdateTimerUseCase$execute$1(this, request, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
