/*
 * Holds an item view binding for one row, using its linear root as the row view.
 */
package app.dashboard.adapter;

import app.ui.binding.ItemViewBinding;

public final class SecondaryViewHolder extends BaseViewHolder {
	public final ItemViewBinding binding;

	public SecondaryViewHolder(ItemViewBinding binding) {
		super(binding.getLinearRoot());
		this.binding = binding;
	}

}
