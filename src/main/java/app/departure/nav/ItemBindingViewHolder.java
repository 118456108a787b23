/*
 * Row holder that keeps an ExpandableItemBinding and passes its rootLayout field up to the base
 * holder as the item view.
 */
package app.departure.nav;

import app.ui.binding.ExpandableItemBinding;

public final class ItemBindingViewHolder extends ConstraintLayoutViewHolder {
    public final ExpandableItemBinding binding;

    public ItemBindingViewHolder(ExpandableItemBinding expandableItemBinding) {
        super(expandableItemBinding.rootLayout);
        this.binding = expandableItemBinding;
    }
}
