package shared.library.departureSchedule.usecase;

import component.KoinComponent;

import delegates.Lazy;

import app.departure.CreateDepartureUiModel;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.CreateDepartureError;

/**
 * Use case that creates a departure. Its failures carry CreateDepartureError.ERROR_CODE.
 */
public final class CreateNewDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    /**
     * The repository is resolved lazily, once, under a lock.
     */
    public CreateNewDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new CreateNewDepartureUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * createDepartureUiModel is not null-checked. Mask 3 leaves onError null, and skipGenericError
     * is false.
     */
    public final FlowWrapper execute(CreateDepartureUiModel createDepartureUiModel) {
        return BaseUseCase.commonFlow$default(this, null, CreateDepartureError.ERROR_CODE, new CreateNewDepartureUseCase$execute$1(this, createDepartureUiModel, null), 3);
    }
}
