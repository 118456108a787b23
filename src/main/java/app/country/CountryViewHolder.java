package app.country;

import app.ui.binding.FilterBinding;

import recycler.BindingViewHolder;

public final class CountryViewHolder extends BindingViewHolder {

    public final FilterBinding binding;

    /**
     * The root layout becomes the item view. The binding is kept for filling in rows.
     */
    public CountryViewHolder(FilterBinding filterBinding) {
        super(filterBinding.rootLayout);
        this.binding = filterBinding;
    }
}
