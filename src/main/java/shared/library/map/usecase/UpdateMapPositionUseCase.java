/*
 * execute returns void after handing j8.f_2.I(coroutineContext) and a block holding this use case
 * and the position to lk.c_2.D. Unlike the flow-based use cases, it passes no error code.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import map.markers.MapPositionSettings;

import shared.library.core.BaseUseCase;

/**
 * Updates the map position.
 */
public final class UpdateMapPositionUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateMapPositionUseCase$special$$inlined$inject$default$1(this));

    public final void execute(MapPositionSettings position) {
        lk.c_2.D(j8.f_2.I(coroutineContext), null, new UpdateMapPositionUseCase$execute$1(this, position, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
