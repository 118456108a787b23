/*
 * Wraps a ListItemViewBinding, using its linear root as the row view and keeping the binding for
 * later binds.
 */
package app.dashboard.adapter;

import app.ui.binding.ListItemViewBinding;


public final class GenericViewHolder extends BindingViewHolder {
    public final ListItemViewBinding binding;

    public GenericViewHolder(ListItemViewBinding listItemViewBinding) {
        super(listItemViewBinding.getLinearRoot());
        this.binding = listItemViewBinding;
    }
}
