/*
 * Wraps one equipment model, together with this instance, in an execute block that goes to
 * lk.c_2.D along with a value derived from the inherited scope. The method is void, so callers get
 * no result back.
 */
package shared.library.equipmentselection.usecases;

import app.cache.EquipmentUiModel;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

public final class AddFavoriteEquipmentUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    /**
     * AddFavoriteEquipmentUseCase is a use case for adding equipment to favorite
     */
    public AddFavoriteEquipmentUseCase() {
        // The dependency is set up once per instance, with SYNCHRONIZED thread-safety mode.
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new AddFavoriteEquipmentUseCase$special$$inlined$inject$default$1(this));
    }

    public final void execute(EquipmentUiModel equipmentUiModel) {
        lk.c_2.D(j8.f_2.I(scope), null, new AddFavoriteEquipmentUseCase$execute$1(this, equipmentUiModel, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
