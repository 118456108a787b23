/*
 * Drives a Material bottom sheet through a fixed life cycle that subclasses fill in with hooks.
 * setUp binds the BottomSheetBehavior to the root of getBinding(), calls configureBehavior,
 * bindListeners and bindViews in that order, and then hides the sheet. hide moves the sheet
 * through the subclass's getStateBeforeHiding() state before hiding it. Both getters throw
 * UninitializedPropertyAccessException while their field is still null.
 */
package app.findmap.sheet;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

// Handles the shared behavior of bottom sheets
// Uses a Template Method (hook) pattern to separate the shared code from the sheet specific code
public abstract class BottomSheetController {
    /**
     * Null until setUp assigns it; reading it through getBottomSheetBehavior makes an early access
     * throw instead of returning null.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetCallback bottomSheetCallback;

    public abstract int getStateBeforeHiding();

    public abstract void configureBehavior();
    public abstract void bindListeners();
    public abstract void bindViews();
    public abstract ViewBinding getBinding();

    public final BottomSheetBehavior getBottomSheetBehavior()
    {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        return bottomSheetBehavior;
    }

    public final BottomSheetCallback getBottomSheetCallback() {
        BottomSheetCallback bottomSheetCallback = this.bottomSheetCallback;
        if (bottomSheetCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetCallback");
            throw null;
        }
        return bottomSheetCallback;
    }

    /** The sheet's behaviour, under the name the map style sheet reads. */
    public final BottomSheetBehavior getBehavior() {
        return getBottomSheetBehavior();
    }

    public final void hide() {
        // The sheet passes through the subclass state first, e.g. 4 (STATE_COLLAPSED) for find map
        // type 0 or 3 (STATE_EXPANDED) for the filters sheet.
        getBottomSheetBehavior().setState(getStateBeforeHiding());
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final void setUp() {
        // Assigned before any hook runs, because every configureBehavior starts with
        // getBottomSheetBehavior().
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().getRoot());
        configureBehavior();
        bindListeners();
        bindViews();
        // Runs after the hooks, so the sheet starts hidden whatever state they set.
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
