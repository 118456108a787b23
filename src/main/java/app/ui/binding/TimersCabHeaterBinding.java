/*
 * Holds the views of one layout as final public fields set once in the constructor, and returns
 * the ConstraintLayout root as the ViewBinding root. Each field takes the argument in the same
 * position, so the argument order decides which view each name holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of layout timers_cab_heater_view under the names TimersCabHeaterWidget reads: the temperature
 * group (summaryLayout), the temperature label (titleView), the slider (remainingTimeView) and the switch
 * (subtitleView).
 */
public final class TimersCabHeaterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group summaryLayout;
    public final TextView titleView;
    public final TextView heaterTitle;
    public final ImageView heaterIcon;
    public final TextView temperatureDescription;
    /**
     * Typed only as View, so a reader must cast it back to AppCompatSeekBar to use it as a slider;
     * subtitleView likewise holds a SwitchMaterial behind a View type.
     */
    public final View remainingTimeView;
    public final View subtitleView;

    public TimersCabHeaterBinding(ConstraintLayout rootView, Group temperatureGroup, TextView temperatureValue,
            TextView heaterTitle, ImageView heaterIcon, TextView temperatureDescription, AppCompatSeekBar slider,
            SwitchMaterial heaterSwitch) {
        this.rootView = rootView;
        this.summaryLayout = temperatureGroup;
        this.titleView = temperatureValue;
        this.heaterTitle = heaterTitle;
        this.heaterIcon = heaterIcon;
        this.temperatureDescription = temperatureDescription;
        this.remainingTimeView = slider;
        this.subtitleView = heaterSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
