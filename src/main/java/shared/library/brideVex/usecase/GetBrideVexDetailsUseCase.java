/*
 * Wraps a details lookup for one bride-vex id in a FlowWrapper. execute hands this use case and
 * the id to a block that BaseUseCase runs, tagging failures with GetDefectDetailsError.ERROR_CODE.
 * The repository lookup is deferred until its first read and then runs once.
 */
package shared.library.brideVex.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.brideVex.GetDefectDetailsError;

public final class GetBrideVexDetailsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public GetBrideVexDetailsUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetBrideVexDetailsUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * brideVexId is not null-checked. Mask 3 leaves onError null.
     */
    public final FlowWrapper execute(String brideVexId) {
        return BaseUseCase.commonFlow$default(this, null, GetDefectDetailsError.ERROR_CODE, new GetBrideVexDetailsUseCase$execute$1(this, brideVexId, null), 3);
    }
}
