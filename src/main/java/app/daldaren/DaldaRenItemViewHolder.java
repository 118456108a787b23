package app.daldaren;

import app.ui.binding.ItemViewBinding;

/**
 * The constraint root of the binding becomes the item view.
 */
public final class DaldaRenItemViewHolder extends DaldaRenBaseViewHolder {
    public final ItemViewBinding binding;

    public DaldaRenItemViewHolder(ItemViewBinding itemViewBinding) {
        super(itemViewBinding.getConstraintRoot());
        this.binding = itemViewBinding;
    }
}
