/*
 * Holds one to-do quest row's DashboardBinding, with the binding's ConstraintLayout serving as the
 * item view.
 */
package bf;

import app.ui.binding.DashboardBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class QuestsTodoViewHolder extends ViewHolder {
    public final DashboardBinding binding;
    public QuestsTodoViewHolder(DashboardBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }

}
