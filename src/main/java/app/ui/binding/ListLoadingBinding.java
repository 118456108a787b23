/*
 * Pairs a list with the progress bar shown while it loads, under a LinearLayout root that getRoot
 * returns; the constructor stores the views as given, and the list parameter is the only one
 * without a @NonNull annotation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with a list and a progress bar.
 */
public final class ListLoadingBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;

  public ListLoadingBinding(
      @NonNull
          LinearLayout rootView, RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.root;
  }
}
