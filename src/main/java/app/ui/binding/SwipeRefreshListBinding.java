/*
 * Keeps two custom swipe-refresh layouts and a RecyclerView; refreshLayout is the root that
 * getRoot returns, and emptyRefreshLayout is a separate reference stored as given, with no check
 * that it differs from the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.mobile.utils.CustomSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshListBinding implements ViewBinding {

    public final CustomSwipeRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final CustomSwipeRefreshLayout emptyRefreshLayout;

    public SwipeRefreshListBinding(CustomSwipeRefreshLayout rootView, RecyclerView recyclerView, CustomSwipeRefreshLayout emptyRefreshLayout) {
        this.refreshLayout = rootView;
        this.listView = recyclerView;
        this.emptyRefreshLayout = emptyRefreshLayout;
    }

    @Override
    public View getRoot() {
        return refreshLayout;
    }
}
