/*
 * Holds a row's DetailsBinding so bind code reaches its views directly. The binding's root becomes
 * the holder's item view.
 */
package app.ui.questshistory;

import app.ui.binding.DetailsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestHistoryViewHolder extends RecyclerView.ViewHolder {
    public final DetailsBinding binding;

    public QuestHistoryViewHolder(DetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
