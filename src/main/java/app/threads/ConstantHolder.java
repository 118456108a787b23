/*
 * Holds one reference to DefaultSettings.DEFAULT, fixed at construction.
 */
package app.threads;

import app.settings.DefaultSettings;

public final class ConstantHolder {
    public final DefaultSettings settings;

    public ConstantHolder() {
        this.settings = DefaultSettings.DEFAULT;
    }
}
