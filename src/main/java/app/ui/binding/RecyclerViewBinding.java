/*
 * Wraps a layout whose only bound view is a RecyclerView, which is both the public field and the
 * root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a {@link RecyclerView}.
 */
public final class RecyclerViewBinding implements ViewBinding {

  @NonNull public final RecyclerView recyclerView;

  public RecyclerViewBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.recyclerView;
  }
}
