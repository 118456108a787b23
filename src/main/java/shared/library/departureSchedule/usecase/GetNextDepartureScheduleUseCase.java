package shared.library.departureSchedule.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.GetNextScheduledDepartureError;

/**
 * Use case for the next scheduled departure. Its failures carry
 * GetNextScheduledDepartureError.ERROR_CODE.
 */
public final class GetNextDepartureScheduleUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    /**
     * The repository is resolved lazily, once, under a lock.
     */
    public GetNextDepartureScheduleUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetNextDepartureScheduleUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * Mask 3 leaves onError null, and skipGenericError is false.
     */
    public final FlowWrapper execute() {
        return BaseUseCase.commonFlow$default(this, null, GetNextScheduledDepartureError.ERROR_CODE, new GetNextDepartureScheduleUseCase$execute$1(this, null), 3);
    }
}
