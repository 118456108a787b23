/*
 * Returns the FlowWrapper built by BaseUseCase.commonFlowWithDefaults from
 * MapMarkersError.errorCode and a block holding this use case.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.map.MapMarkersError;

/**
 * Returns a flow that emits whenever the map markers are updated.
 */
public final class ObserveMapMarkersUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * SYNCHRONIZED mode is passed with an inject helper bound to this instance; the block created
     * in execute receives the same instance.
     */
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new ObserveMapMarkersUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, MapMarkersError.errorCode,
                new ObserveMapMarkersUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
