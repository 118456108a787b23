/*
 * Acts as a get/set delegate for a property, in one of two modes chosen by the constructor. In
 * mode 0 it holds the widget's selected timer type, starting at START_TIME, and each set restyles
 * the two tabs and refreshes the widget; the widget sits in value and the type in ownerValue. In
 * mode 1 the fragment sits in ownerValue and the held value starts null. An
 * AutoClearedValueObserver receives this delegate on the fragment's lifecycle. Reading before a
 * value is set throws.
 */
package app.tortador.timers;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerType;
import com.garvivik.driverapp.android.mobile.utils.AutoClearedValueObserver;

import app.ui.binding.StartTimeDepartureTimeBinding;

import kotlin.reflect.KProperty;

/**
 * Mode 0: timer type property of a {@link StartTimeDepartureTimeWidget}.
 * Mode 1: value that is cleared with the lifecycle of a fragment.
 */
public final class WidgetTimerProperty<T> {
    /**
     * Only the constructors set this field; both switches treat every value other than 0 as mode
     * 1.
     */
    public final int mode;
    public Object ownerValue;
    public Object value;

    public WidgetTimerProperty(StartTimeDepartureTimeWidget widget) {
        this.mode = 0;
        this.value = widget;
        this.ownerValue = TimerType.START_TIME;
    }

    public WidgetTimerProperty(Fragment fragment) {
        this.mode = 1;
        this.ownerValue = fragment;
        AutoClearedValueObserver autoClearedValueObserver = new AutoClearedValueObserver(this);
        fragment.getLifecycle().addObserver(autoClearedValueObserver);
    }

    /**
     * Throws IllegalStateException while no value is held, for example before the first set.
     */
    public final T getClearedValue(Fragment thisRef, KProperty<?> property) {
        Object currentValue = this.value;
        if (currentValue == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return (T) currentValue;
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        switch (mode) {
            case 0:
                return (T) this.ownerValue;
            default:
                return getClearedValue((Fragment) thisRef, property);
        }
    }

    public final void setClearedValue(Fragment thisRef, KProperty<?> property, T value) {
        this.value = value;
    }

    public final void setValue(Object thisRef, KProperty<?> property, T newValue) {
        switch (mode) {
            case 0:
                TimerType timerType = (TimerType) newValue;
                // The type is stored before the refresh, so any read of the current type during it
                // sees the new value.
                this.ownerValue = timerType;
                updateTimerTypeViews((StartTimeDepartureTimeWidget) this.value);
                return;
            default:
                setClearedValue((Fragment) thisRef, property, newValue);
                return;
        }
    }

    // Highlights the button of the selected timer type and refreshes the widget
    private static void updateTimerTypeViews(StartTimeDepartureTimeWidget widget) {
        // Start time is the active tab for every type other than DEPARTURE_TIME, so exactly one
        // tab is highlighted.
        boolean isDepartureTime = widget.getTimerType() == TimerType.DEPARTURE_TIME;
        StartTimeDepartureTimeBinding binding = widget.getBinding();
        Drawable inactiveBackground = widget.getGrey900Background();
        Drawable activeBackground = widget.getGrey958Background();
        // The active tab gets the grey958 background with grey50 text; the inactive tab gets
        // grey900 with grey600.
        binding.getDepartureTimeTab().setBackground(isDepartureTime ? activeBackground : inactiveBackground);
        int inactiveColor = widget.getGrey600Color();
        int activeColor = widget.getGrey50Color();
        binding.getDepartureTimeTab().setTextColor(isDepartureTime ? activeColor : inactiveColor);
        TextView textView = binding.getStartTimeTab();
        textView.setBackground(!isDepartureTime ? activeBackground : inactiveBackground);
        textView.setTextColor(!isDepartureTime ? activeColor : inactiveColor);
        widget.updateTimeGroups();
        widget.updateDurationVisibility();
        widget.updateInfoText();
    }
}
