/*
 * Holds one done-check summary row; its binding's root layout is the item view.
 */
package app.donecheck;

import app.ui.binding.ListItemViewBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BrideVexViewHolder extends ViewHolder {
    public final ListItemViewBinding binding;

    public BrideVexViewHolder(ListItemViewBinding binding) {
        super(binding.getLinearRoot());
        this.binding = binding;
    }
}
