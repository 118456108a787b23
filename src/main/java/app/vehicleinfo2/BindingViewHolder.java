/*
 * RecyclerView holder that keeps an ExpandableItemBinding for reaching child views; the binding's
 * rootLayout becomes the holder's itemView.
 */
package app.vehicleinfo2;

import app.ui.binding.ExpandableItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ExpandableItemBinding binding;

    public BindingViewHolder(ExpandableItemBinding expandableItemBinding) {
        super(expandableItemBinding.rootLayout);
        this.binding = expandableItemBinding;
    }
}
