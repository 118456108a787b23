/*
 * Row holder that keeps a ListItemViewBinding whose root must be a CardView; any other root type
 * fails the cast.
 */
package app.calderio;

import androidx.cardview.widget.CardView;

import app.ui.binding.ListItemViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ListItemViewBinding binding;

    public CardViewHolder(ListItemViewBinding binding) {
        super((CardView) binding.rootView);
        this.binding = binding;
    }
}
