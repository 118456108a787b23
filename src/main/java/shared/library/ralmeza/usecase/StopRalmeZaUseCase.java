/*
 * Returns the FlowWrapper that BaseUseCase.commonFlowWithDefaults builds from
 * StopCabPreconditionError.errorCode and a block holding this use case. Unlike the start use case,
 * execute takes no cab, so the block gets only this instance.
 */
package shared.library.ralmeza.usecase;

import kotlin.LazyThreadSafetyMode;

import q.g_2;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.ralmeza.StopCabPreconditionError;

import wh.e_2;

public final class StopRalmeZaUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * Both fields are final and assigned only in the constructor, so they are set before execute
     * can run.
     */
    public final e_2 firstDependency;
    public final e_2 secondDependency;

    /**
     * Like StartRalmeZaUseCase, this sets up two independently initialized SYNCHRONIZED
     * holders.
     */
    public StopRalmeZaUseCase() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        firstDependency = kotlin.a_2.c(mode, new StopRalmeZaUseCase$special$$inlined$inject$default$1(this));
        secondDependency = kotlin.a_2.c(mode, new StopRalmeZaUseCase$special$$inlined$inject$default$2(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, StopCabPreconditionError.errorCode,
                new StopRalmeZaUseCase$execute$1(this, null), 3);
    }

    @Override
    public final g_2 u() {
        return lk.c_2.v();
    }
}
