package callback;

import android.view.View;

import androidx.annotation.NonNull;

import app.findmap.sheet.BottomSheetController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvivik.driverapp.android.mobile.ui.findmap.FindMapFragment;

/**
 * State changes of the find map's bottom sheets; kind tells the sheets apart: 3 the workshop
 * details, 4 the filters, 5 the search, 6 the map style, 7 the charge point details. A details
 * sheet that closes leaves no marker selected; the search sheet that goes back down to its peek
 * ends the typing in its field. The other sheets need nothing when they move.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetController sheet;
    public final int kind;

    public SheetStateCallback(BottomSheetController sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (kind) {
            case 3:
            case 7:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((FindMapFragment) ((app.findmap.sheet.FindMapBottomSheet) sheet).fragment).resetSelectedMarker(false);
                }
                return;
            case 5:
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    View focused = bottomSheet.findFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
