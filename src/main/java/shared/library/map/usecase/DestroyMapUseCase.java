package shared.library.map.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

public final class DestroyMapUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * Uses SYNCHRONIZED mode, so concurrent first accesses share a single initialization.
     */
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new DestroyMapUseCase$special$$inlined$inject$default$1(this));

    /**
     * Launches the map destruction in a scope built from the use case's context.
     */
    public final void execute() {
        // execute returns nothing, so the caller cannot await or observe when destruction finishes
        // or fails.
        lk.c_2.D(j8.f_2.I(coroutineContext), null, new DestroyMapUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
