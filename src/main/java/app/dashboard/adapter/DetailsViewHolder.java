package app.dashboard.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.QuestBinding;

/**
 * Row holder for a QuestBinding; the item view comes from the binding's rootView field, not a
 * getter.
 */
public final class DetailsViewHolder extends BindingViewHolder {

    public final QuestBinding binding;

    public DetailsViewHolder(@NonNull QuestBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
