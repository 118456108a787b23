/*
 * RecyclerView view holder whose item view is the binding's contentView cast to LinearLayout, so
 * any other root type throws ClassCastException.
 */
package app.navigation;

import android.widget.LinearLayout;

import app.ui.binding.PowerSpinnerBodyBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final PowerSpinnerBodyBinding binding;

    public LinearLayoutViewHolder(PowerSpinnerBodyBinding binding) {
        super((LinearLayout) binding.contentView);
        this.binding = binding;
    }
}
