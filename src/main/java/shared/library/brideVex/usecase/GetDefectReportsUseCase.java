/*
 * Produces the report list as a FlowWrapper from no input at all. execute gives its block only
 * this use case, so anything the block uses must come through the instance, including the lazily
 * resolved repository.
 */
package shared.library.brideVex.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.brideVex.GetBrideVexListError;

/**
 * Use case for the defect report list. Its failures carry GetBrideVexListError.ERROR_CODE.
 */
public final class GetDefectReportsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public GetDefectReportsUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The lookup is deferred to the first getValue, so building the use case needs no
        // repository to exist yet.
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetDefectReportsUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlow$default(this, null, GetBrideVexListError.ERROR_CODE, new GetDefectReportsUseCase$execute$1(this, null), 3);
    }
}
