/*
 * Holds one category filter row: the binding's primary view, a Chip, becomes the item view, and
 * the binding stays reachable for binding and clicks.
 */
package app.learning;

import app.ui.binding.ViewHolderBinding;

import com.google.android.material.chip.Chip;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryFilterViewHolder extends ViewHolder {
    public final ViewHolderBinding binding;

    public CategoryFilterViewHolder(ViewHolderBinding viewHolderBinding) {
        super((Chip) viewHolderBinding.primaryView);

        binding = viewHolderBinding;
    }
}
