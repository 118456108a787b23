/*
 * Opens a channel-based flow of heater settings requests. execute passes true,
 * RHStartStopError.Companion and a block built from this instance to commonChannelFlow, and that
 * block can read startStopRepository and equipmentRepository. Both repositories come from Koin's
 * Java inject helper and are resolved on their first getValue.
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

import org.koin.java.KoinJavaComponent;

/**
 * Observes heater settings requests through the injected start/stop and equipment repositories.
 */
public final class ObserveHeaterSettingsRequestsUseCase extends BaseUseCase implements KoinComponent {
    /**
     * KoinJavaComponent.inject resolves against the global Koin context by default, not through
     * this class's getKoin, so Koin must be running before the first read.
     */
    public final Lazy startStopRepository = KoinJavaComponent.inject(shared.library.tortador.startstop.datasource.RHStartStopRepository.class);
    public final Lazy equipmentRepository = KoinJavaComponent.inject(shared.library.veldaria.datasource.EquipmentRepository.class);

    public ObserveHeaterSettingsRequestsUseCase() {
    }

    public final FlowWrapper execute() {
        // This passes true for the boolean, whereas the timer observers pass false to the same
        // helper.
        return BaseUseCase.commonChannelFlow$default(this, null, true, RHStartStopError.Companion, ObserveHeaterSettingsRequestsUseCaseExecuteKt.observeHeaterSettingsBlock(this), 1);
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
