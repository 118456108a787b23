/*
 * Creates a departure through a FlowWrapper. execute gets its flow block from
 * createNewDepartureBlock, passing this use case and the UI model, and BaseUseCase wraps that
 * block with default onError and skipGenericError. The repository lookup object runs only on the
 * lazy's first read, under a lock.
 */
package shared.library.departureSchedule.usecase;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;

import app.departure.CreateDepartureUiModel;

import org.koin.core.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.CreateDepartureError;

/**
 * Use case that creates a departure. Its failures carry CreateDepartureError.Companion.
 */
public final class CreateNewDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override
    public final Koin getKoin() {
        // Reads Koin's global context, which throws if no Koin application has been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public CreateNewDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new CreateNewDepartureRepositoryLookup(this));
    }

    public final FlowWrapper execute(CreateDepartureUiModel createDepartureUiModel) {
        // createDepartureUiModel is not null-checked here.
        return BaseUseCase.commonFlow$default(this, null, CreateDepartureError.Companion, CreateNewDepartureUseCaseExecuteKt.createNewDepartureBlock(this, createDepartureUiModel), 3);
    }
}
