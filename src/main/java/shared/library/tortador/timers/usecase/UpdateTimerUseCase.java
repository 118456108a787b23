/*
 * Applies one timer update as a one-shot flow, with RHTimersError for failures. execute builds a
 * block from this instance and the RHTimerUpdateSettingsUiModel and passes it to BaseUseCase's
 * flow helper. Through the instance the block can reach the non-C400 and C400 timer repositories,
 * launchDarklyDataSource and a DriverAppFlag built from 8. The three dependencies come from Koin's
 * Java inject helper and are resolved on first read.
 */
package shared.library.tortador.timers.usecase;

import org.koin.core.component.KoinComponent;

import app.flags.DriverAppFlag;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHTimersError;

import app.tortador.uimodels.RHTimerUpdateSettingsUiModel;

import org.koin.java.KoinJavaComponent;

/**
 * Applies a timer update described by RHTimerUpdateSettingsUiModel, with injected repository,
 * C400 repository and flag source.
 */
public final class UpdateTimerUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy timerRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.nonC400.RHTimersRepository.class);
    public final Lazy c400TimersRepository = KoinJavaComponent.inject(shared.library.tortador.timers.datasource.c400.RHC400TimersRepository.class);
    public final Lazy launchDarklyDataSource = KoinJavaComponent.inject(shared.library.launchdarkly.datasource.LaunchDarklyDataSource.class);
    /**
     * This uses the same argument 8 as the flags in the other timer use cases here.
     */
    public final DriverAppFlag c400TimersFlag = new DriverAppFlag(8);

    public UpdateTimerUseCase() {
    }

    public final FlowWrapper execute(RHTimerUpdateSettingsUiModel request) {
        // The request is captured only in this call's block, so separate updates never share state
        // on the instance.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHTimersError.Companion, TimerUseCaseBlocksKt.updateTimerBlock(this, request), 3);
    }

    @Override
    public final Koin getKoin() {
        // Koin must already be started here, because GlobalContext.get throws when no container is
        // running.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
