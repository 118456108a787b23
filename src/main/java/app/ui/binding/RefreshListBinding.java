/*
 * Binds a swipe-to-refresh layout holding a list: getRoot returns refreshLayout, and a second
 * CustomSwipeRefreshLayout field is stored as given next to the list.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvivik.driverapp.android.mobile.utils.CustomSwipeRefreshLayout;

/**
 * View binding with a swipe-to-refresh root around a {@link RecyclerView}.
 */
public final class RefreshListBinding implements ViewBinding {

  public final CustomSwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /**
   * Kept apart from refreshLayout in the fields; whether the two refer to one view depends on the
   * caller.
   */
  public final CustomSwipeRefreshLayout secondRefreshLayout;

  public RefreshListBinding(
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout secondRefreshLayout) {
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondRefreshLayout = secondRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.refreshLayout;
  }
}
