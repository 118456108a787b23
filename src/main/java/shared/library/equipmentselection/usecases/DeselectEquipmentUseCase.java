/*
 * Hands a deselect block to lk.c_2.D along with a value from j8.f_2.I(scope). The block is built
 * from this instance and the given equipment model, and the caller gets nothing back.
 */
package shared.library.equipmentselection.usecases;

import app.cache.EquipmentUiModel;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

/**
 * DeselectEquipmentUseCase is a use case for deselecting equipment
 */
public final class DeselectEquipmentUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public DeselectEquipmentUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new DeselectEquipmentUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * A null model is not checked here; it passes straight into the block.
     */
    public final void execute(EquipmentUiModel equipmentUiModel) {
        lk.c_2.D(j8.f_2.I(scope), null, new DeselectEquipmentUseCase$execute$1(this, equipmentUiModel, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
