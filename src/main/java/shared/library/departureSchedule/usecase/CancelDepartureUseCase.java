package shared.library.departureSchedule.usecase;

import component.KoinComponent;

import delegates.Lazy;

import intrinsics.Intrinsics;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.CancelDepartureError;

/**
 * Use case that cancels a departure. Its failures carry CancelDepartureError.ERROR_CODE.
 */
public final class CancelDepartureUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    /**
     * The repository is resolved lazily, once, under a lock.
     */
    public CancelDepartureUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new CancelDepartureUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * departureId must be non-null, or the check throws before any flow is built. Mask 3 leaves
     * onError null.
     */
    public final FlowWrapper execute(String departureId) {
        Intrinsics.checkNotNullParameter(departureId, "departureId");
        return BaseUseCase.commonFlow$default(this, null, CancelDepartureError.ERROR_CODE, new CancelDepartureUseCase$execute$1(this, departureId, null), 3);
    }
}
