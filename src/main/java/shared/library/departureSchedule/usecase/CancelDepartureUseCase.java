/*
 * Cancels one departure through a FlowWrapper. execute rejects a null id and gets its flow block
 * from cancelDepartureBlock, passing this use case and the id. BaseUseCase then wraps the block,
 * using default error handling. The repository lookup object runs only on the lazy's first read.
 */
package shared.library.departureSchedule.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.CancelDepartureError;

/**
 * Use case that cancels a departure. Its failures carry CancelDepartureError.Companion.
 */
public final class CancelDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override
    public final Koin getKoin() {
        // Reads Koin's global context, which throws if no Koin application has been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public CancelDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new CancelDepartureRepositoryLookup(this));
    }

    public final FlowWrapper execute(String departureId) {
        Intrinsics.checkNotNullParameter(departureId, "departureId");
        return BaseUseCase.commonFlow$default(this, null, CancelDepartureError.Companion, CancelDepartureUseCaseExecuteKt.cancelDepartureBlock(this, departureId), 3);
    }
}
