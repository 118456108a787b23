/*
 * Adds uniform spacing between RecyclerView items and picks the calculation from the layout
 * manager's type. Linear layouts are handled inline, with leading and trailing offsets along the
 * scroll axis. Grid and staggered grid layouts both go through computeGridOffsets with position,
 * item count, orientation, span count and the reverse flag. Any other layout manager, or none,
 * leaves the offsets untouched. Spacing comes from the constructor or
 * SpacingDimens.defaultSpacing, and includeEdge is always false.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;

    /**
     * Bit 1 of i1 selects the default spacing and ignores i: (5, 1) gives defaultSpacing, while
     * (5, 0) gives 5.
     */
    public SpacingItemDecoration(int i, int i1) {
        this.includeEdge = false;
        this.spacing = (i1 & 1) != 0 ? SpacingDimens.defaultSpacing : i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(recyclerViewState, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int J = recyclerView.getChildAdapterPosition(view);
            int b2 = recyclerViewState.getItemCount();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            computeGridOffsets(rect, J, b2, gridLayoutManager.getOrientation(), gridLayoutManager.getSpanCount(), gridLayoutManager.getReverseLayout());
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int i = linearLayoutManager.getOrientation();
            // Stacking from the end and reversing cancel each other, so z2 is true only when
            // exactly one is set; offsets are then mirrored along the scroll axis.
            boolean z2 = linearLayoutManager.getStackFromEnd() ^ linearLayoutManager.getReverseLayout();
            int J2 = recyclerView.getChildAdapterPosition(view);
            boolean isLast = J2 == recyclerViewState.getItemCount() - 1;
            boolean isFirst = J2 == 0;
            // With includeEdge false, i2 is 0, so there is no cross-axis spacing and the trailing
            // offset i4 is 0 for every item.
            int i2 = this.includeEdge ? this.spacing : 0;
            // Leading offset: full spacing except on the first item; trailing offset only on the last item.
            int i3 = isFirst ? i2 : this.spacing;
            int i4 = isLast ? i2 : 0;
            // Horizontal: the leading offset goes on the left unless the layout is mirrored.
            // Example: with spacing 8 and no mirroring, item 0 gets left 0 and every later item
            // gets left 8, each with right 0.
            if (i == 0) {
                rect.left = z2 ? i4 : i3;
                rect.top = i2;
                if (!z2) {
                    i3 = i4;
                }
                rect.right = i3;
                rect.bottom = i2;
            } else if (i == 1) {
                rect.left = i2;
                rect.top = z2 ? i4 : i3;
                rect.right = i2;
                if (z2) {
                    i4 = i3;
                }
                rect.bottom = i4;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int J3 = recyclerView.getChildAdapterPosition(view);
            int b3 = recyclerViewState.getItemCount();
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            computeGridOffsets(rect, J3, b3, staggeredGridLayoutManager.getOrientation(), staggeredGridLayoutManager.getSpanCount(), staggeredGridLayoutManager.getReverseLayout());
        }
    }

    // i is the item position, i2 the item count, i3 the orientation, i4 the span count, z the reverse flag.
    public final void computeGridOffsets(Rect rect, int i, int i2, int i3, int i4, boolean z) {
        int i5;
        int i6;
        int i7;
        boolean z2 = true;
        // At this point z3 only flags the last item, to pick i9; it is reassigned below for a
        // different test.
        boolean z3 = i == i2 - 1;
        int i8 = this.includeEdge ? this.spacing : 0;
        int i9 = z3 ? i8 : this.spacing;
        // i5 is the number of lines the items fill, rounded up: 7 items over 3 spans give 3.
        if (i2 % i4 == 0) {
            i5 = i2 / i4;
        } else {
            i5 = (i2 / i4) + 1;
        }
        int i11 = 0;
        // i6 and i7 split the position into line index and span index, swapped by orientation.
        // Example: with span 3 and position 5, horizontal gives i6 = 1 and i7 = 2, while vertical
        // gives i6 = 2 and i7 = 1.
        if (i3 == 0) {
            i6 = i / i4;
        } else {
            i6 = i % i4;
        }
        if (i3 == 0) {
            i7 = i % i4;
        } else {
            i7 = i / i4;
        }
        // z4 marks the first cell along i7, z2 the last value of i6 and z3 the last value of i7,
        // each judged against span count or line count as the orientation requires.
        boolean z4 = i7 == 0;
        if (i3 == 0) {
            if (i6 != i5 - 1) {
                z2 = false;
            }
        } else if (i6 != i4 - 1) {
            z2 = false;
        }
        z3 = true;
        if (i3 == 0) {
            if (i7 != i4 - 1) {
                z3 = false;
            }
        } else if (i7 != i5 - 1) {
            z3 = false;
        }
        // i12, i9 and i11 become edge offsets: the edge value i8 on edge cells, otherwise 0 or
        // full spacing. With includeEdge false, i8 is 0.
        int i12 = i6 == 0 ? i8 : 0;
        if (z2) {
            i9 = i8;
        }
        if (z4) {
            i11 = i8;
        }
        // i8 changes meaning here: it keeps the edge value only on the last cell along i7 and
        // becomes full spacing everywhere else.
        if (!z3) {
            i8 = this.spacing;
        }
        // Horizontal: the cross axis is split into per-span fractions of the spacing. Example:
        // with includeEdge false, spacing 9, span 3 and i7 = 1, top = 9 / 3 = 3 and bottom = (3 -
        // 2) * 9 / 3 = 3.
        if (i3 == 0) {
            // The reverse flag swaps which side gets the line-start value and which gets the
            // line-end value.
            rect.left = z ? i9 : i12;
            if (this.includeEdge) {
                i11 = (i4 - i7) * this.spacing;
            } else {
                i11 = this.spacing * i7;
            }
            rect.top = i11 / i4;
            if (!z) {
                i12 = i9;
            }
            rect.right = i12;
            if (this.includeEdge) {
                i11 = (i7 + 1) * this.spacing;
            } else {
                i11 = (i4 - (i7 + 1)) * this.spacing;
            }
            rect.bottom = i11 / i4;
        } else if (i3 == 1) {
            int i13;
            if (this.includeEdge) {
                i13 = (i4 - i6) * this.spacing;
            } else {
                i13 = this.spacing * i6;
            }
            rect.left = i13 / i4;
            // When not reversed, top is i11 (0 with includeEdge false) and bottom is i8, which is
            // full spacing except on the last line.
            rect.top = z ? i8 : i11;
            if (this.includeEdge) {
                i12 = (i6 + 1) * this.spacing;
            } else {
                i12 = (i4 - (i6 + 1)) * this.spacing;
            }
            rect.right = i12 / i4;
            if (z) {
                i8 = i11;
            }
            rect.bottom = i8;
        }
    }
}
