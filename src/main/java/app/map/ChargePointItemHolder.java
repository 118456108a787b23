/*
 * A RecyclerView holder that uses the binding's root as its item view and keeps the binding for
 * later access.
 */
package app.map;

import app.ui.binding.DepartureItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChargePointItemHolder extends RecyclerView.ViewHolder {
    public final DepartureItemBinding item;

    public ChargePointItemHolder(DepartureItemBinding departureItemBinding) {
        super(departureItemBinding.root);
        this.item = departureItemBinding;
    }
}
