/*
 * Returns the FlowWrapper from BaseUseCase.commonFlowWithDefaults, passing it
 * CabPreconditionStatusError.errorCode, which differs from the code the validity check uses, and a
 * block holding this use case.
 */
package shared.library.ralmeza.usecase;

import kotlin.LazyThreadSafetyMode;

import q.g_2;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.ralmeza.CabPreconditionStatusError;

import wh.e_2;

public final class GetRalmeZaStatusUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * Set up in SYNCHRONIZED mode with an inject helper bound to this instance.
     */
    public final e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new GetRalmeZaStatusUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, CabPreconditionStatusError.errorCode,
                new GetRalmeZaStatusUseCase$execute$1(this, null), 3);
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
