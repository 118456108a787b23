/*
 * Returns the FlowWrapper that BaseUseCase.commonFlowWithDefaults builds from
 * CabPreconditionError.errorCode and a block holding this use case; execute takes no cab argument.
 */
package shared.library.ralmeza.usecase;

import kotlin.LazyThreadSafetyMode;

import q.g_2;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.ralmeza.CabPreconditionError;

import wh.e_2;

public final class CheckForValidRalmeZaUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * Built in SYNCHRONIZED mode from an inject helper bound to this instance.
     */
    public final e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new CheckForValidRalmeZaUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, CabPreconditionError.errorCode,
                new CheckForValidRalmeZaUseCase$execute$1(this, null), 3);
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
