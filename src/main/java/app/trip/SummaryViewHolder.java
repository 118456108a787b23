/*
 * Row holder for an expandable summary item; it keeps the binding whose root layout serves as the
 * row view.
 */
package app.trip;

import app.ui.binding.ExpandableItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final ExpandableItemBinding binding;

    public SummaryViewHolder(ExpandableItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
