/*
 * RecyclerView holder for an expandable card that uses the binding's cardView as its item view.
 */
package app.workshop;

import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.binding.ExpandableCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkshopViewHolder extends RecyclerView.ViewHolder {
	/**
	 * button and container are not set by the constructor and stay null until assigned.
	 */
	public Button button;
	public final ExpandableCardBinding binding;
	public LinearLayout container;

	public WorkshopViewHolder(ExpandableCardBinding binding) {
		super(binding.cardView);

		this.binding = binding;
	}
}
