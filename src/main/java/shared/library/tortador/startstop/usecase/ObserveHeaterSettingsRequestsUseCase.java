package shared.library.tortador.startstop.usecase;

import app.clock.ClockProvider;

import koin.KoinContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHStartStopError;

import util.MapUtils;

/**
 * Observes heater settings and requests through two separately injected flows.
 */
public final class ObserveHeaterSettingsRequestsUseCase extends BaseUseCase implements ClockProvider {
    public final Lazy settingsFlow = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveHeaterSettingsRequestsUseCase$special$$inlined$inject$default$1(this));
    /**
     * Each Lazy resolves on its own, so reading one does not resolve the other.
     */
    public final Lazy requestsFlow = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveHeaterSettingsRequestsUseCase$special$$inlined$inject$default$2(this));

    public ObserveHeaterSettingsRequestsUseCase() {
    }

    public final FlowWrapper execute() {
        // Built with commonChannelFlow rather than commonFlowWithDefaults, unlike the get, update
        // and push use cases. The trailing int is Kotlin's default-argument mask.
        return BaseUseCase.commonChannelFlow$default(this, null, true, RHStartStopError.Companion, new ObserveHeaterSettingsRequestsUseCase$execute$1(this, null), 1);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
