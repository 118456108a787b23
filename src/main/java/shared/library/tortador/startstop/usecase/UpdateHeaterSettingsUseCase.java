/*
 * Writes a heater configuration as a one-shot flow. execute wraps this instance and the given
 * TortaDorConfig in a new block and hands it to BaseUseCase's flow helper, using RHStartStopError
 * for failures. settingsUpdater is injected lazily and only once. The ClockProvider method returns
 * the KoinContext held by MapUtils.
 */
package shared.library.tortador.startstop.usecase;

import app.clock.ClockProvider;

import heaterconfig.TortaDorConfig;

import koin.KoinContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHStartStopError;

import util.MapUtils;

/**
 * Writes a TortaDorConfig through the injected settingsUpdater.
 */
public final class UpdateHeaterSettingsUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy settingsUpdater = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateHeaterSettingsUseCase$special$$inlined$inject$default$1(this));

    public UpdateHeaterSettingsUseCase() {
    }

    public final FlowWrapper execute(TortaDorConfig settings) {
        // A new block object is made on every call, so two updates with different configs never
        // share state through this instance.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHStartStopError.Companion, new UpdateHeaterSettingsUseCase$execute$1(this, settings, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
