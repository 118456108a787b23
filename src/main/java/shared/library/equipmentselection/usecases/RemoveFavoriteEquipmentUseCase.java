/*
 * Hands one equipment model and this instance to a remove block, which execute passes to lk.c_2.D
 * with a value derived from the inherited scope. It mirrors AddFavoriteEquipmentUseCase except for
 * the block type.
 */
package shared.library.equipmentselection.usecases;

import app.cache.EquipmentUiModel;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

public final class RemoveFavoriteEquipmentUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    /**
     * RemoveFavoriteEquipmentUseCase is a use case for removing equipment from favorite
     */
    public RemoveFavoriteEquipmentUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new RemoveFavoriteEquipmentUseCase$special$$inlined$inject$default$1(this));
    }

    public final void execute(EquipmentUiModel equipmentUiModel) {
        // No result flows back, so the caller cannot tell from here whether removal happened.
        lk.c_2.D(j8.f_2.I(scope), null, new RemoveFavoriteEquipmentUseCase$execute$1(this, equipmentUiModel, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
