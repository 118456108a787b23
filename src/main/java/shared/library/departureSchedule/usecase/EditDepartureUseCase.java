/*
 * Edits one departure through a FlowWrapper. execute gets its flow block from editDepartureBlock,
 * passing this use case, the UI model and the id, and BaseUseCase wraps that block with default
 * error handling. The repository lookup object runs once, on the lazy's first read.
 */
package shared.library.departureSchedule.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;

import app.departure.EditDepartureUiModel;

import org.koin.core.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.EditDepartureError;

/**
 * Use case that edits a departure. Its failures carry EditDepartureError.Companion.
 */
public final class EditDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override
    public final Koin getKoin() {
        // Reads Koin's global context, which throws if no Koin application has been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public EditDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new EditDepartureRepositoryLookup(this));
    }

    public final FlowWrapper execute(String departureId, EditDepartureUiModel editDepartureUiModel) {
        // The block builder takes the UI model before the id, the reverse of execute's order.
        // Neither argument is null-checked.
        return BaseUseCase.commonFlow$default(this, null, EditDepartureError.Companion, EditDepartureUseCaseExecuteKt.editDepartureBlock(this, editDepartureUiModel, departureId), 3);
    }
}
