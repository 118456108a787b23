/*
 * Holds direct references to the views of one cab-heater timer layout, so callers reach them
 * without repeated lookups. The constructor only stores each argument, and getRoot hands back the
 * root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.mobile.ui.common.TimersCabHeaterWidget;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleWidget;

import androidx.viewbinding.ViewBinding;

public final class CabHeaterTimersBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TimersCabHeaterWidget cabHeaterWidget;

    /**
     * A nested binding for the mode selector row, not a View; its own views are reached through
     * it.
     */
    public final ListItemViewBinding modeSelector;

    public final ImageView iconView;

    public final Button toggleButton;

    public final StartTimeDepartureTimeWidget startTimeWidget;

    public final TimerScheduleWidget scheduleWidget;

    public final TextView statusText;

    /**
     * Parameter names differ from the fields they fill, so the assignments below decide which view
     * lands where. For example, bottomToolbarExpand becomes toggleButton and bottomToolbarWidget
     * becomes scheduleWidget.
     */
    public CabHeaterTimersBinding(ConstraintLayout rootLayout, TimersCabHeaterWidget cabHeaterWidget, ListItemViewBinding timerModeSelector, ImageView ivStartIcon, Button bottomToolbarExpand, StartTimeDepartureTimeWidget startTimeDepartureTimeWidget, TimerScheduleWidget bottomToolbarWidget, TextView tvTimerSchedule) {
        this.rootLayout = rootLayout;
        this.cabHeaterWidget = cabHeaterWidget;
        this.modeSelector = timerModeSelector;
        this.iconView = ivStartIcon;
        this.toggleButton = bottomToolbarExpand;
        this.startTimeWidget = startTimeDepartureTimeWidget;
        this.scheduleWidget = bottomToolbarWidget;
        this.statusText = tvTimerSchedule;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
