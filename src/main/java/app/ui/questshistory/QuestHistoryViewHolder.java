package app.ui.questshistory;

import app.ui.binding.DetailsBinding;

import z3.BindingViewHolder;

/**
 * Holds the inflated row binding so the adapter can fill its views on bind.
 */
public final class QuestHistoryViewHolder extends BindingViewHolder {
    public final DetailsBinding binding;

    public QuestHistoryViewHolder(DetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
