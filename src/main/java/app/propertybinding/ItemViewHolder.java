/*
 * RecyclerView view holder whose item view is the binding's root from getConstraintRoot(); it
 * keeps the binding in a field for access to its child views.
 */
package app.propertybinding;

import app.ui.binding.ItemViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding item;

    public ItemViewHolder(ItemViewBinding itemViewBinding) {
        super(itemViewBinding.getConstraintRoot());
        this.item = itemViewBinding;
    }
}
