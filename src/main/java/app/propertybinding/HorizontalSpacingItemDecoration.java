/*
 * Spreads a row of RecyclerView items across the list's full width by giving each item left and
 * right offsets. The leftover width after all items is divided among the gaps between them. The
 * first item gets only a right half-gap and the last only a left half-gap, so the row meets both
 * edges.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        int i;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(recyclerViewState, "state");
        int J = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            i = adapter.getItemCount();
        } else {
            i = 0;
        }
        // Free width left by the items, shared evenly between the gaps.
        int width = i != 1 ? (recyclerView.getWidth() - (view.getLayoutParams().width * i)) / (i - 1) : 0;
        // Example: a 1000 px list with three items 200 px wide gives (1000 - 600) / 2 = 200.
        // Position 0 gets right 100, position 1 gets 100 on each side, and position 2 gets left
        // 100.
        if (J == 0) {
            rect.left = 0;
            rect.right = width / 2;
        } else if (J == i - 1) {
            rect.left = width / 2;
            rect.right = 0;
        } else {
            rect.left = width / 2;
            rect.right = rect.left;
        }
    }
}
