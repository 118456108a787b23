package shared.library.brideVex.usecase;

import component.KoinComponent;

import app.bridevex.IxdaViaReportUIModel;

import delegates.Lazy;

import intrinsics.Intrinsics;

import java.util.ArrayList;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.brideVex.IxdaViaError;
import shared.library.veldaria.domain.EquipmentType;

/**
 * Use case that adds a defect report. Its failures carry IxdaViaError.ERROR_CODE.
 */
public final class IxdaViaReportUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    /**
     * The repository is resolved lazily, once, under a lock.
     */
    public IxdaViaReportUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new IxdaViaReportUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * equipmentType must be non-null, or the check throws. brideVexUIModel and photos pass on
     * unchecked. Mask 3 leaves onError null.
     */
    public final FlowWrapper execute(EquipmentType equipmentType, IxdaViaReportUIModel brideVexUIModel, ArrayList photos) {
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        return BaseUseCase.commonFlow$default(this, null, IxdaViaError.ERROR_CODE, new IxdaViaReportUseCase$execute$1(equipmentType, this, brideVexUIModel, photos, null), 3);
    }
}
