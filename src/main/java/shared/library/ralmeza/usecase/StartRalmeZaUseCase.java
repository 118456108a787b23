/*
 * Builds a FlowWrapper for a given int cab: execute passes StartCabPreconditionError.errorCode and
 * a block holding this use case and the cab to BaseUseCase.commonFlowWithDefaults. The constructor
 * creates two separately built dependency fields.
 */
package shared.library.ralmeza.usecase;

import kotlin.LazyThreadSafetyMode;

import q.g_2;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.ralmeza.StartCabPreconditionError;

import wh.e_2;

public final class StartRalmeZaUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 firstDependency;
    public final e_2 secondDependency;

    public StartRalmeZaUseCase() {
        // Both fields share one SYNCHRONIZED mode, but each gets its own inject helper, so they
        // remain distinct objects.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        firstDependency = kotlin.a_2.c(mode, new StartRalmeZaUseCase$special$$inlined$inject$default$1(this));
        secondDependency = kotlin.a_2.c(mode, new StartRalmeZaUseCase$special$$inlined$inject$default$2(this));
    }

    public final FlowWrapper execute(int cab) {
        return BaseUseCase.commonFlowWithDefaults(this, null, StartCabPreconditionError.errorCode,
                new StartRalmeZaUseCase$execute$1(this, cab, null), 3);
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
