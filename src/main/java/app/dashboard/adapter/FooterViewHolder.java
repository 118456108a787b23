package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.ListItemViewBinding;

/**
 * Row holder for a ListItemViewBinding; getLinearRoot, not getRoot, supplies the item view passed
 * upward.
 */
public final class FooterViewHolder extends BaseViewHolder {

    public final ListItemViewBinding binding;

    public FooterViewHolder(@NonNull ListItemViewBinding binding) {
        super(binding.getLinearRoot());
        this.binding = binding;
    }
}
