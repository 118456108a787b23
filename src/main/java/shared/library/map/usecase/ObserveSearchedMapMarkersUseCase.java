/*
 * Shares MapMarkersError.errorCode with the other marker use cases. execute takes no search input
 * itself and just returns the FlowWrapper that BaseUseCase.commonFlowWithDefaults builds from that
 * code and a block holding this use case.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.map.MapMarkersError;

/**
 * Returns a flow with the map markers found by a search.
 */
public final class ObserveSearchedMapMarkersUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new ObserveSearchedMapMarkersUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, MapMarkersError.errorCode,
                new ObserveSearchedMapMarkersUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
