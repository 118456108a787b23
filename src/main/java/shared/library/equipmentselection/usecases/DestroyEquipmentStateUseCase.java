/*
 * Takes no input. execute builds a block that holds only this instance and passes it to lk.c_2.D
 * with a value derived from the inherited scope, so the work gets no caller data and returns
 * nothing.
 */
package shared.library.equipmentselection.usecases;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

/**
 * DestroyEquipmentStateUseCase is a use case for destroying the equipment state
 */
public final class DestroyEquipmentStateUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public DestroyEquipmentStateUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new DestroyEquipmentStateUseCase$special$$inlined$inject$default$1(this));
    }

    public final void execute() {
        lk.c_2.D(j8.f_2.I(scope), null, new DestroyEquipmentStateUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
