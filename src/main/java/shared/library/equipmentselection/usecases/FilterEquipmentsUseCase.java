/*
 * Passes a set of equipment filters, together with this instance, into a block that execute hands
 * to lk.c_2.D alongside a value from j8.f_2.I(scope). The call is void, so callers get no filtered
 * result from it.
 */
package shared.library.equipmentselection.usecases;

import app.cache.EquipmentFilters;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

import wh.e_2;

public final class FilterEquipmentsUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    /**
     * FilterEquipmentsUseCase is a use case for filtering equipments by equipmentFilters
     */
    public FilterEquipmentsUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new FilterEquipmentsUseCase$special$$inlined$inject$default$1(this));
    }

    public final void execute(EquipmentFilters equipmentFilters) {
        // The filters object is passed on as given, without a null check.
        lk.c_2.D(j8.f_2.I(scope), null, new FilterEquipmentsUseCase$execute$1(this, equipmentFilters, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
