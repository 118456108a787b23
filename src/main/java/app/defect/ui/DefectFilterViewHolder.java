package app.defect.ui;

import app.ui.binding.ListItemViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so later binds can reach the row's views. The binding's root becomes the
 * holder's item view.
 */
public final class DefectFilterViewHolder extends RecyclerView.ViewHolder {
    public final ListItemViewBinding binding;

    public DefectFilterViewHolder(ListItemViewBinding listItemViewBinding) {
        super(listItemViewBinding.getConstraintRoot());
        this.binding = listItemViewBinding;
    }
}
