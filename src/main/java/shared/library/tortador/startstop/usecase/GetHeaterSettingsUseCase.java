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
 * Exposes heater settings as a FlowWrapper. Errors are typed against RHStartStopError.
 */
public final class GetHeaterSettingsUseCase extends BaseUseCase implements ClockProvider {
    /**
     * Resolved on first access. SYNCHRONIZED mode means concurrent first reads still build only
     * one instance.
     */
    public final Lazy heaterSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetHeaterSettingsUseCase$special$$inlined$inject$default$1(this));

    public GetHeaterSettingsUseCase() {
    }

    public final FlowWrapper execute() {
        // The trailing int is Kotlin's default-argument bit mask, not a count or an identifier.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHStartStopError.Companion, new GetHeaterSettingsUseCase$execute$1(this, null), 3);
    }

    @Override
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
