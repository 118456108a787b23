/*
 * RecyclerView holder that keeps a FilterBinding and uses its rootLayout as the item view, so
 * adapters reach bound views through source.
 */
package infringement2;

import app.ui.binding.FilterBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentItemViewModel extends RecyclerView.ViewHolder {
   public final FilterBinding source;

   public ContentItemViewModel(FilterBinding source) {
      super(source.rootLayout);
      this.source = source;
   }
}
