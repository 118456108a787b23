/*
 * RecyclerView view holder that uses the binding's root as its item view and keeps the binding for
 * later access.
 */
package app.trip;

import app.ui.binding.ConstraintLayoutBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ViewBindingHolder extends ViewHolder {
    public final ConstraintLayoutBinding binding;

    public ViewBindingHolder(ConstraintLayoutBinding note) {
        super(note.root);
        this.binding = note;
    }
}
