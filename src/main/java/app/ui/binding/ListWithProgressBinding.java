/*
 * Pairs a LinearLayout root with a RecyclerView and a ProgressBar passed in by the caller. getRoot
 * returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithProgressBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public ListWithProgressBinding(LinearLayout rootView0, RecyclerView recyclerView0, ProgressBar progressBar0) {
        rootView = rootView0;
        recyclerView = recyclerView0;
        progressBar = progressBar0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
