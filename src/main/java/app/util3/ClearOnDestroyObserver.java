/*
 * Lifecycle observer that empties a widget timer property's held value when the observed owner is
 * destroyed.
 */
package app.util3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tortador.timers.WidgetTimerProperty;

public final class ClearOnDestroyObserver implements DefaultLifecycleObserver {
    public final WidgetTimerProperty property;

    public ClearOnDestroyObserver(WidgetTimerProperty widgetTimerProperty) {
        this.property = widgetTimerProperty;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Writes the field directly, so later reads see null until a new value is set.
        this.property.value = null;
    }
}
