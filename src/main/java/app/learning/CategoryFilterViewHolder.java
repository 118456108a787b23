package app.learning;

import app.ui.binding.ViewHolderBinding;

import com.google.android.material.chip.Chip;

import z3.BindingViewHolder;

/**
 * The chip held as primaryView becomes the holder's root view.
 */
public final class CategoryFilterViewHolder extends BindingViewHolder {
    public final ViewHolderBinding binding;

    public CategoryFilterViewHolder(ViewHolderBinding viewHolderBinding) {
        super((Chip) viewHolderBinding.primaryView);

        binding = viewHolderBinding;
    }
}
