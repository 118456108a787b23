/*
 * RecyclerView holder that keeps a StatusCardBinding and uses its root as the item view, so
 * adapters reach bound views through source.
 */
package infringement2;

import app.ui.binding.StatusCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class InfringementItemViewModel extends RecyclerView.ViewHolder {
   public final StatusCardBinding source;

   public InfringementItemViewModel(StatusCardBinding source) {
      super(source.root);
      this.source = source;
   }
}
