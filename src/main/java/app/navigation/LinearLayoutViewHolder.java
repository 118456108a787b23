package app.navigation;

import android.widget.LinearLayout;

import app.ui.binding.PowerSpinnerBodyBinding;

import viewholder.BindingViewHolder;

public final class LinearLayoutViewHolder extends BindingViewHolder {
    public final PowerSpinnerBodyBinding binding;

    public LinearLayoutViewHolder(PowerSpinnerBodyBinding binding) {
        // contentView must be a LinearLayout, and any other view type throws ClassCastException
        // here.
        super((LinearLayout) binding.contentView);
        this.binding = binding;
    }
}
