/*
 * Exposes heater settings as a one-shot flow. execute builds a block from this instance and runs
 * it through BaseUseCase's common flow helper, with RHStartStopError.Companion used for failures.
 * The heaterSettings dependency is resolved lazily through the Koin container that getKoin
 * returns.
 */
package shared.library.tortador.startstop.usecase;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.tortador.RHStartStopError;

public final class GetHeaterSettingsUseCase extends BaseUseCase implements KoinComponent {
    /**
     * SYNCHRONIZED mode runs the injection at most once, even when several threads read the value
     * for the first time together.
     */
    public final Lazy heaterSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetHeaterSettingsUseCaseSpecialInlinedInjectDefault1(this));

    public GetHeaterSettingsUseCase() {
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, RHStartStopError.Companion, GetHeaterSettingsUseCaseExecuteKt.getHeaterSettingsBlock(this), 3);
    }

    @Override
    public final Koin getKoin() {
        // This reads the global container, so Koin must be started before heaterSettings is first
        // read; otherwise GlobalContext.get throws IllegalStateException.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
