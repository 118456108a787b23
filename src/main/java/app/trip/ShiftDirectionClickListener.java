/*
 * Click handler that tells the evaluation fragment to shift the shown period in one direction:
 * kind 0 selects LEFT and any other kind selects RIGHT. The kind is fixed at construction, so one
 * class serves both directions.
 */
package app.trip;

import android.view.View;

import app.elnevio.graph.EvaluationListener;

import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState;
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioFragment;

public final class ShiftDirectionClickListener implements View.OnClickListener {
    public final int kind;
    public final EvaluationListener fragment;

    public ShiftDirectionClickListener(EvaluationListener elneVioListener, int i) {
        this.kind = i;
        this.fragment = elneVioListener;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        EvaluationListener f = this.fragment;
        switch (i) {
            case 0: {
                // A null fragment makes the click do nothing. A non-null one must be a
                // ElneVioFragment, or the cast throws ClassCastException.
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.LEFT);
                }
                return;
            }
            default: {
                // Any non-zero kind, not only 1, takes this RIGHT branch.
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.RIGHT);
                }
                return;
            }
        }
    }
}
