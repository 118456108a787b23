package app.vehicleinfo2;

import app.ui.binding.ExpandableItemBinding;
import recycler.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {
    public final ExpandableItemBinding binding;

    public BindingViewHolder(ExpandableItemBinding expandableItemBinding) {
        // The binding's root layout becomes the holder's item view, and the binding is kept for
        // access to the child views.
        super(expandableItemBinding.rootLayout);
        this.binding = expandableItemBinding;
    }
}
