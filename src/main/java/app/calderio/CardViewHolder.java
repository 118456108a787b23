package app.calderio;

import androidx.cardview.widget.CardView;

import app.ui.binding.ListItemViewBinding;
import z3.s1_2;

public final class CardViewHolder extends s1_2 {
    public final ListItemViewBinding binding;

    public CardViewHolder(ListItemViewBinding binding) {
        // The cast requires the binding root to be a CardView. Otherwise construction throws
        // ClassCastException.
        super((CardView) binding.rootView);
        this.binding = binding;
    }
}
