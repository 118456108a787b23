/*
 * Timer-list row holder that keeps its row binding and gives the binding's root to RecyclerView as
 * the item view.
 */
package app.tortador.timers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemTortaDorTimerBinding;

public final class SetTimersViewHolder extends RecyclerView.ViewHolder {

    public final ListItemTortaDorTimerBinding binding;

    public SetTimersViewHolder(ListItemTortaDorTimerBinding settingsBinding) {
        super(settingsBinding.root);
        this.binding = settingsBinding;
    }
}
