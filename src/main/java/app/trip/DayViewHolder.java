/*
 * Row holder for one grade chip; it keeps the view binding whose constraint root is the row.
 */
package app.trip;

import app.ui.binding.ItemViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;

    public DayViewHolder(ItemViewBinding parameter) {
        super(parameter.getConstraintRoot());
        this.binding = parameter;
    }
}
