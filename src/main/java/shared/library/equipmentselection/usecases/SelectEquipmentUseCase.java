/*
 * Passes one equipment model and this instance into a select block, which execute gives to
 * lk.c_2.D with a value from j8.f_2.I(scope). It pairs with DeselectEquipmentUseCase and differs
 * only in block type.
 */
package shared.library.equipmentselection.usecases;

import app.cache.EquipmentUiModel;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

/**
 * SelectEquipmentUseCase is a use case for selecting equipment
 */
public final class SelectEquipmentUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public SelectEquipmentUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new SelectEquipmentUseCase$special$$inlined$inject$default$1(this));
    }

    public final void execute(EquipmentUiModel equipmentUiModel) {
        // A fresh block is built on each call.
        lk.c_2.D(j8.f_2.I(scope), null, new SelectEquipmentUseCase$execute$1(this, equipmentUiModel, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
