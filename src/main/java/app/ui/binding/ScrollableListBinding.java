/*
 * Collects a ConstraintLayout root, a list area with loading indicator, recycler and horizontal
 * filter scroll, and four nested bindings, all supplied by the caller. getRoot returns the outer
 * root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollableListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FilterBinding fragmentUserAccountSettingsHeaderItem;

    public final LinearLayout scrollableListBodyLayout;

    public final ItemViewBinding fragmentUserAccountSettingsNav;

    public final HorizontalScrollView scrollableListFilterScroll;

    public final ProgressBar scrollableListLoading;

    public final RecyclerView scrollableListRecyclerView;

    public final FilterBinding fragmentUserAccountSettingsAboutUsItem;

    public final FilterBinding fragmentUserAccountSettingsTimezoneItem;

    /**
     * Three arguments share the FilterBinding type, so only their position (second, eighth and
     * ninth) decides which field each fills. Swapping two of them still compiles and silently
     * mislabels the items.
     */
    public ScrollableListBinding(ConstraintLayout rootView0, FilterBinding fragmentUserAccountSettingsHeaderItem0, LinearLayout scrollableListBodyLayout0, ItemViewBinding fragmentUserAccountSettingsNav0, HorizontalScrollView scrollableListFilterScroll0, ProgressBar scrollableListLoading0, RecyclerView scrollableListRecyclerView0, FilterBinding fragmentUserAccountSettingsAboutUsItem0, FilterBinding fragmentUserAccountSettingsTimezoneItem0) {
        rootView = rootView0;
        fragmentUserAccountSettingsHeaderItem = fragmentUserAccountSettingsHeaderItem0;
        scrollableListBodyLayout = scrollableListBodyLayout0;
        fragmentUserAccountSettingsNav = fragmentUserAccountSettingsNav0;
        scrollableListFilterScroll = scrollableListFilterScroll0;
        scrollableListLoading = scrollableListLoading0;
        scrollableListRecyclerView = scrollableListRecyclerView0;
        fragmentUserAccountSettingsAboutUsItem = fragmentUserAccountSettingsAboutUsItem0;
        fragmentUserAccountSettingsTimezoneItem = fragmentUserAccountSettingsTimezoneItem0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
