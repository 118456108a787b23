package app.findmap.sheet;

import android.view.View;

import app.ui.binding.ProfileBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Focus on the find map search field (kind 0): the search sheet opens all the way, so the results
 * show above the keyboard.
 */
public final class DispatchingFocusChangeListener implements View.OnFocusChangeListener {
    public final ProfileBinding binding;
    public final FindMapSearchSheet sheet;
    public final int kind;

    public DispatchingFocusChangeListener(ProfileBinding binding, FindMapSearchSheet sheet, int kind) {
        this.binding = binding;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
