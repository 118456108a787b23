/*
 * Holds one country row and keeps its FilterBinding, whose root layout is the item view.
 */
package app.country;

import app.ui.binding.FilterBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public final FilterBinding binding;

    public CountryViewHolder(FilterBinding filterBinding) {
        super(filterBinding.rootLayout);
        this.binding = filterBinding;
    }
}
