/*
 * Swipe listener that reports swipes to the evaluation fragment as shift directions, with the
 * direction reversed: a left swipe selects RIGHT and a right swipe selects LEFT. The kind given at
 * construction is stored, but both switch branches in each handler make the same call, so every
 * kind behaves alike.
 */
package app.trip;

import android.content.Context;

import app.elnevio.graph.EvaluationListener;
import app.util3.SwipeTouchListener;

import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState;
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioFragment;

public final class ShiftDirectionSwipeListener extends SwipeTouchListener {
    public final int kind;
    public final EvaluationListener fragment;

    public ShiftDirectionSwipeListener(EvaluationListener elneVioListener, Context context, int i) {
        super(context);
        this.kind = i;
        this.fragment = elneVioListener;
    }

    @Override
    public final void onSwipeLeft() {
        // Whatever kind holds, a left swipe ends in the same RIGHT selection.
        int i = this.kind;
        EvaluationListener f = this.fragment;

        switch (i) {
            case 0: {
                // A null fragment ignores the swipe. Otherwise it must be a
                // ElneVioFragment, or the cast throws.
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.RIGHT);
                }
                return;
            }
            default: {
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.RIGHT);
                }
                return;
            }
        }
    }

    @Override
    public final void onSwipeRight() {
        // Mirrors onSwipeLeft, with LEFT in place of RIGHT and the same null and cast rules for
        // the fragment.
        int i = this.kind;
        EvaluationListener f = this.fragment;
        switch (i) {
            case 0: {
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.LEFT);
                }
                return;
            }
            default: {
                if (f != null) {
                    ((ElneVioFragment) f).onShiftDirectionSelected(ShiftDirectionState.LEFT);
                }
                return;
            }
        }
    }
}
