/*
 * Splits a flat item list into pages for a RecyclerView, where each adapter position is one page.
 * Each page container is inflated once with one child view per column. Binding then fills those
 * children from the matching slice of the list. Subclasses supply bindItemView, which is called
 * for each filled column, and columns past the end of the list are hidden.
 */
package app.util3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewHolderBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the items in pages, each page holding {@code columnCount} item views side by side. */
public abstract class MultiViewPageAdapter extends RecyclerView.Adapter {
    /**
     * Set to 2 by the constructor. pageCount is computed with the literal 2, so the two values
     * must stay equal.
     */
    public final int columnCount;
    public final List items;
    public final int itemLayout;
    /**
     * Computed once at construction, for example 5 items gives ceil(5 / 2) = 3 pages. A later
     * change in the list's size does not change this value.
     */
    public final int pageCount;

    public MultiViewPageAdapter(int itemLayout, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.columnCount = 2;
        this.itemLayout = itemLayout;
        this.pageCount = (int) Math.ceil((double) items.size() / 2);
    }

    public abstract void bindItemView(View view, Object obj);

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_multi_view_page, parent, false);
        if (rootView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            // The binding's primary and secondary views are both the inflated root, so the
            // container that receives the item views is the root layout itself.
            PageViewHolder pageViewHolder = new PageViewHolder(new ViewHolderBinding(linearLayout, linearLayout, 7));
            LinearLayout multiViewPageContainer = (LinearLayout) pageViewHolder.binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(multiViewPageContainer, "multiViewPageContainer");
            int columns = this.columnCount;
            // A weight sum equal to the column count lets the child views split the row by their
            // layout weights.
            multiViewPageContainer.setWeightSum(columns);
            for (int column = 0; column < columns; column++) {
                multiViewPageContainer.addView(inflater.inflate(this.itemLayout, multiViewPageContainer, false));
            }
            return pageViewHolder;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;
        List list = this.items;
        int size = list.size();
        int columns = this.columnCount;
        int firstIndex = position * columns;
        // Holds the last column that has an item. For example, position 2 with 5 items gives
        // firstIndex 4 and lastColumn 0, so column 0 shows item 4 and column 1 is hidden.
        int lastColumn = (size - firstIndex) - 1;
        for (int column = 0; column < columns; column++) {
            View childAt = ((LinearLayout) pageViewHolder.binding.secondaryView).getChildAt(column);
            if (column <= lastColumn) {
                Intrinsics.checkNotNull(childAt);
                bindItemView(childAt, list.get(firstIndex + column));
            } else {
                // The last page may have fewer items than columns
                Intrinsics.checkNotNull(childAt);
                ViewUtils.hideView(childAt);
            }
        }
    }
}
