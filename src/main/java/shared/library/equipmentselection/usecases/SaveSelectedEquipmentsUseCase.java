/*
 * Unlike the other equipment use cases, it sets up two dependencies in the constructor, both in
 * the same SYNCHRONIZED mode. execute returns the FlowWrapper from
 * BaseUseCase.commonFlowWithDefaults$default, passing EquipmentSelectionError.code and a save
 * block bound to this instance.
 */
package shared.library.equipmentselection.usecases;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.equipmentselection.EquipmentSelectionError;

import wh.e_2;

/**
 * SaveSelectedEquipmentsUseCase is a use case for saving the selected equipments
 */
public final class SaveSelectedEquipmentsUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;
    public final e_2 lazySecondDependency;

    public SaveSelectedEquipmentsUseCase() {
        // The mode is read once into a local and reused, so both dependencies get the same
        // thread-safety mode.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyDependency = kotlin.a_2.c(lazyThreadSafetyMode,
                new SaveSelectedEquipmentsUseCase$special$$inlined$inject$default$1(this));
        this.lazySecondDependency = kotlin.a_2.c(lazyThreadSafetyMode,
                new SaveSelectedEquipmentsUseCase$special$$inlined$inject$default$2(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, EquipmentSelectionError.code, new SaveSelectedEquipmentsUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
