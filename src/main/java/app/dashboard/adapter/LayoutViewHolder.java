/*
 * Holds the drive time progress binding for one dashboard row, using its root view, with a fixed
 * view type of 0.
 */
package app.dashboard.adapter;

import app.ui.binding.DriveTimeProgressBinding;

public final class LayoutViewHolder extends BaseViewHolder {

	public static final int viewType;

	public final DriveTimeProgressBinding binding;

	static {
		viewType = 0;
	}

	public LayoutViewHolder(DriveTimeProgressBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
