package app.tortador.timers;

import app.ui.binding.SettingsBinding;

import recycler.BindingViewHolder;

/**
 * Row holder for one timer in the timer list. It keeps the row binding.
 */
public final class SetTimersViewHolder extends BindingViewHolder {

    public final SettingsBinding binding;

    public SetTimersViewHolder(SettingsBinding settingsBinding) {
        super(settingsBinding.root);
        this.binding = settingsBinding;
    }
}
