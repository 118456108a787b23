/*
 * Turns an edit request into a FlowWrapper. execute rejects null photo lists, then packs this use
 * case, the removed photo references, equipment type, added photos and UI model into one block,
 * which BaseUseCase runs and tags with EditDefectError.ERROR_CODE. The repository is a lazy field,
 * so it is looked up only when first read.
 */
package shared.library.brideVex.usecase;

import component.KoinComponent;

import app.bridevex.EditBrideVexUIModel;

import delegates.Lazy;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.brideVex.EditDefectError;

public final class EditBrideVexUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public EditBrideVexUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED runs the lookup once, under a lock, on the first getValue, and every later
        // read on any thread gets that same repository.
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new EditBrideVexUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * addedPhotos and removedPhotosReferences must be non-null. brideVex and equipmentType
     * pass on unchecked. Mask 3 leaves onError null.
     */
    public final FlowWrapper execute(EditBrideVexUIModel brideVex, List addedPhotos, ArrayList removedPhotosReferences, String equipmentType) {
        Intrinsics.checkNotNullParameter(addedPhotos, "addedPhotos");
        Intrinsics.checkNotNullParameter(removedPhotosReferences, "removedPhotosReferences");
        // The block takes its arguments in a different order from execute: removed references and
        // equipment type come before added photos and the UI model.
        return BaseUseCase.commonFlow$default(this, null, EditDefectError.ERROR_CODE, new EditBrideVexUseCase$execute$1(this, removedPhotosReferences, equipmentType, addedPhotos, brideVex, null), 3);
    }
}
