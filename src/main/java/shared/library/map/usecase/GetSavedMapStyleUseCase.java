/*
 * Hands BaseUseCase.commonFlowWithDefaults MapStyleError.errorCode and a block holding this use
 * case, then returns its FlowWrapper unchanged. The shape matches the marker-filter use case and
 * differs only in the error code and the block.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;

import shared.library.core.BaseUseCase;

import shared.library.map.MapStyleError;

/**
 * Returns the saved map style.
 */
public final class GetSavedMapStyleUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new GetSavedMapStyleUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults(this, null, MapStyleError.errorCode,
                new GetSavedMapStyleUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
