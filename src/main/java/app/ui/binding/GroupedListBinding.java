/*
 * Holds a ConstraintLayout root, a constraint Group and a RecyclerView, all passed in by the
 * caller. No id lookup happens here, and getRoot returns the stored root unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupedListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Group groupedListCurrentDriverGroup;

    public final RecyclerView recyclerView;

    public GroupedListBinding(ConstraintLayout rootView0, Group groupedListCurrentDriverGroup0, RecyclerView recyclerView0) {
        rootView = rootView0;
        groupedListCurrentDriverGroup = groupedListCurrentDriverGroup0;
        recyclerView = recyclerView0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
