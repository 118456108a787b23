/*
 * Handles drags for a sheet that moves only horizontally, reading and updating fields of one
 * SideSheetBehavior. It decides when the sheet view may be captured and bounds where it is
 * dragged. While the sheet moves, it keeps a linked view's right margin in step with the sheet's
 * left edge. On release it picks a target value, 3 or 5, and passes it to the behavior's u method.
 */
package sidesheet;

import an.FragmentViewModelLazyKt;

import android.view.View;
import android.view.ViewGroup;

import app.support.util.CompatUtils;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;

import unnamed.GeneralUtils;

public final class SideSheetDragCallback extends FragmentViewModelLazyKt {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Passes the proposed left edge, together with a.e() and the behavior's m, to
        // CompatUtils.clampInt to bound horizontal movement.
        SideSheetBehavior sideSheetBehavior = this.behavior;

        return CompatUtils.clampInt(i, sideSheetBehavior.a.e(), sideSheetBehavior.m);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top means vertical drags never move the sheet.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return behavior.m;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only for state value 1, and only while the behavior's g flag is set, is s(1) called on
        // the behavior.
        if (i == 1) {
            SideSheetBehavior sideSheetBehavior = this.behavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.s(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.p;
        View view2 = reference != null ? (View)reference.get() : null;
        // The linked view comes from a Reference and may be gone or lack margin params; in either
        // case no margin is changed.
        if (view2 != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)((View)view2).getLayoutParams();
            if (marginLayoutParams != null) {
                g3_2 sheetDelegate = sideSheetBehavior.a;
                int i3 = view.getLeft();
                view.getRight();

                int limit = ((SideSheetBehavior) sheetDelegate.B).m;
                // The right margin follows the gap between the limit and the left edge, so a limit
                // of 400 and a left of 300 give 100. A left edge past the limit leaves the margin
                // unchanged.
                if (i3 <= limit) {
                    marginLayoutParams.rightMargin = limit - i3;
                }

                ((View)view2).setLayoutParams(marginLayoutParams);
            }
        }

        if (!sideSheetBehavior.t.isEmpty()) {
            g3_2 sheetDelegate = this.behavior.a;
            sheetDelegate.g();
            sheetDelegate.e();

            Iterator iterator = sideSheetBehavior.t.iterator();
            if (iterator.hasNext()) {
                GeneralUtils.throwIfNotNull(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        g3_2 sheetDelegate = sideSheetBehavior.a;
        sheetDelegate.getClass();

        // Starts at 3; a negative first velocity keeps 3.
        int i = 3;
        if (!(f < 0.0F)) {
            float right = view.getRight();
            float abs = Math.abs(((SideSheetBehavior) sheetDelegate.B).k * f + right);

            // If the first velocity is larger in magnitude and the second exceeds 500, 5 is chosen
            // at once. Otherwise the left edge is compared with half of g() minus e(): with e() 0,
            // g() 800 and left 500, 500 > 400 gives 5.
            if (abs > 0.5F) {
                if (Math.abs(f) > Math.abs(f2)) {
                    if (f2 > 500) {
                        i = 5;
                        sideSheetBehavior.u(view, i, true);
                        return;
                    }
                }

                if (view.getLeft() > (sheetDelegate.g() - sheetDelegate.e()) / 2) {
                    i = 5;
                }
            } else {
                int left;
                // Otherwise 5 is chosen for a nonzero first velocity larger in magnitude than the
                // second, or when the left edge is at least as close to g() as to e(). With e() 0,
                // g() 800 and left 450, 450 ≥ 350 gives 5.
                if (f != 0.0F && Math.abs(f) > Math.abs(f2)
                        || Math.abs((left = view.getLeft()) - sheetDelegate.e()) >= Math.abs(left - sheetDelegate.g())) {
                    i = 5;
                }
            }
        }

        sideSheetBehavior.u(view, i, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Capture is allowed only when h is not 1 and the behavior's reference o points at this
        // very view.
        int i2 = sideSheetBehavior.h;

        return !(i2 == 1 || sideSheetBehavior.o == null || sideSheetBehavior.o.get() != view);
    }
}
