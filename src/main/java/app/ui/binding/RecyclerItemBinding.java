/*
 * Wraps a layout whose root is itself a RecyclerView; getRoot returns it typed as RecyclerView for
 * every rowType, so callers need no cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerItemBinding implements ViewBinding {

    public final int rowType;

    public final RecyclerView recyclerView;

    public RecyclerItemBinding(int rowType, RecyclerView rootView) {
        this.rowType = rowType;
        this.recyclerView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rowType != 0 ? recyclerView : recyclerView;
    }
}
