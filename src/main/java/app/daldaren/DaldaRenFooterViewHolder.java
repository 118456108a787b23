package app.daldaren;

import app.ui.binding.ExpandableItemBinding;

/**
 * The binding's rootLayout becomes the item view; the binding is kept.
 */
public final class DaldaRenFooterViewHolder extends DaldaRenBaseViewHolder {
    public final ExpandableItemBinding binding;

    public DaldaRenFooterViewHolder(ExpandableItemBinding expandableItemBinding) {
        super(expandableItemBinding.rootLayout);
        this.binding = expandableItemBinding;
    }
}
