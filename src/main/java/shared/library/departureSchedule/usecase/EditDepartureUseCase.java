package shared.library.departureSchedule.usecase;

import component.KoinComponent;

import delegates.Lazy;

import app.departure.EditDepartureUiModel;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.EditDepartureError;

/**
 * Use case that edits a departure. Its failures carry EditDepartureError.ERROR_CODE.
 */
public final class EditDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    /**
     * The repository is resolved lazily, once, under a lock.
     */
    public EditDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new EditDepartureUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * Neither argument is null-checked. Mask 3 leaves onError null, and skipGenericError is false.
     */
    public final FlowWrapper execute(String departureId, EditDepartureUiModel editDepartureUiModel) {
        return BaseUseCase.commonFlow$default(this, null, EditDepartureError.ERROR_CODE, new EditDepartureUseCase$execute$1(this, editDepartureUiModel, departureId, null), 3);
    }
}
