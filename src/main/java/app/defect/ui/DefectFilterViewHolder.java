package app.defect.ui;

import app.ui.binding.ListItemViewBinding;

import z3.s1_2;

/**
 * Keeps the binding so later binds can reach the row's views. The binding's root becomes the
 * holder's item view.
 */
public final class DefectFilterViewHolder extends s1_2 {
    public final ListItemViewBinding binding;

    public DefectFilterViewHolder(ListItemViewBinding listItemViewBinding) {
        super(listItemViewBinding.getConstraintRoot());
        this.binding = listItemViewBinding;
    }
}
