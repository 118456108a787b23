/*
 * Holds a DetailsBinding and uses its root view as the RecyclerView row view.
 */
package app.calderio;

import app.ui.binding.DetailsBinding;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final DetailsBinding binding;

    public BindingViewHolder(DetailsBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
