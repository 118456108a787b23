/*
 * Takes a MapStyleType and returns void: execute passes j8.f_2.I of the inherited
 * coroutineContext, plus a block holding this use case and the style, to lk.c_2.D, with no error
 * code or FlowWrapper involved.
 */
package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import shared.library.map.domain.MapStyleType;

public final class UpdateMapStyleUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateMapStyleUseCase$special$$inlined$inject$default$1(this));

    /**
     * Saves the map style newly selected by the user.
     */
    public final void execute(MapStyleType newMapStyle) {
        lk.c_2.D(j8.f_2.I(coroutineContext), null, new UpdateMapStyleUseCase$execute$1(this, newMapStyle, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
