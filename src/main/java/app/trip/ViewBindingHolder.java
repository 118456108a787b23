package app.trip;

import app.ui.binding.ConstraintLayoutBinding;

import viewholder.BindingViewHolder;

public final class ViewBindingHolder extends BindingViewHolder {
    public final ConstraintLayoutBinding binding;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public ViewBindingHolder(ConstraintLayoutBinding note) {
        super(note.root);
        this.binding = note;
    }
}
