/*
 * Holds every view of one remote-heater timer row, so TimerAdapter can fill the row from these
 * references. The row carries views for several presentations, gathered by its Group fields
 * (schedule, starting, departure, heater settings and applying settings), beside an add-timer
 * button, an on/off switch, a timer name and seven day tags. The class only stores the references
 * it is given, and getRoot hands the row's root to whatever displays it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of one remote-heater timer row (R.layout.list_item_remote_heater_timer). TimerAdapter
 * looks the views up and hands them in, in the order of their ids.
 */
public final class ListItemTortaDorTimerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonAddTimer;
    public final View delimiterTimer;
    /**
     * Each Group is a ConstraintLayout helper. Setting its visibility applies to every view it
     * references in the layout, so one call shows or hides a whole block of the row.
     */
    public final Group departureTimerGroup;
    public final TextView departureTimerText;
    /**
     * The seven day tags are declared alphabetically (Friday, Monday, Saturday, Sunday, Thursday,
     * Tuesday, Wednesday), not in week order. Code that maps weekdays to tags must therefore go by
     * field name, not by position.
     */
    public final TextView fridayTag;
    public final TextView mondayTag;
    public final TextView saturdayTag;
    public final Group scheduleTimerGroup;
    public final TextView startingTimerDurationText;
    public final Group startingTimerGroup;
    public final ImageView startingTimerStartIcon;
    public final TextView startingTimerStartText;
    public final TextView sundayTag;
    public final SwitchMaterial switchTimer;
    public final TextView thursdayTag;
    public final ImageView timerHeaterSettingsCabinHeaterIcon;
    public final ImageView timerHeaterSettingsEngineHeaterIcon;
    /**
     * The heater-settings block is two heater icons and a temperature text, all shown or hidden
     * together through this group.
     */
    public final Group timerHeaterSettingsGroup;
    public final TextView timerHeaterSettingsTemperatureText;
    public final ImageView timerRepeatWeeklyIcon;
    public final Group timersApplyingSettingsGroup;
    /**
     * The applying-settings block pairs this circular progress indicator with
     * timersApplyingSettingsGroup.
     */
    public final CircularProgressIndicator timersApplyingSettingsProgressIndicator;
    public final TextView tuesdayTag;
    public final TextView tvTimerName;
    public final TextView wednesdayTag;

    /**
     * Takes twenty-six views, and many share a type (TextView, Group, ImageView), so two swapped
     * arguments of the same type still compile and silently bind the wrong view. Callers must keep
     * to this exact parameter sequence.
     */
    public ListItemTortaDorTimerBinding(ConstraintLayout root, Button buttonAddTimer, View delimiterTimer,
            Group departureTimerGroup, TextView departureTimerText, TextView fridayTag, TextView mondayTag,
            TextView saturdayTag, Group scheduleTimerGroup, TextView startingTimerDurationText,
            Group startingTimerGroup, ImageView startingTimerStartIcon, TextView startingTimerStartText,
            TextView sundayTag, SwitchMaterial switchTimer, TextView thursdayTag,
            ImageView timerHeaterSettingsCabinHeaterIcon, ImageView timerHeaterSettingsEngineHeaterIcon,
            Group timerHeaterSettingsGroup, TextView timerHeaterSettingsTemperatureText,
            ImageView timerRepeatWeeklyIcon, Group timersApplyingSettingsGroup,
            CircularProgressIndicator timersApplyingSettingsProgressIndicator, TextView tuesdayTag,
            TextView tvTimerName, TextView wednesdayTag) {
        this.root = root;
        this.buttonAddTimer = buttonAddTimer;
        this.delimiterTimer = delimiterTimer;
        this.departureTimerGroup = departureTimerGroup;
        this.departureTimerText = departureTimerText;
        this.fridayTag = fridayTag;
        this.mondayTag = mondayTag;
        this.saturdayTag = saturdayTag;
        this.scheduleTimerGroup = scheduleTimerGroup;
        this.startingTimerDurationText = startingTimerDurationText;
        this.startingTimerGroup = startingTimerGroup;
        this.startingTimerStartIcon = startingTimerStartIcon;
        this.startingTimerStartText = startingTimerStartText;
        this.sundayTag = sundayTag;
        this.switchTimer = switchTimer;
        this.thursdayTag = thursdayTag;
        this.timerHeaterSettingsCabinHeaterIcon = timerHeaterSettingsCabinHeaterIcon;
        this.timerHeaterSettingsEngineHeaterIcon = timerHeaterSettingsEngineHeaterIcon;
        this.timerHeaterSettingsGroup = timerHeaterSettingsGroup;
        this.timerHeaterSettingsTemperatureText = timerHeaterSettingsTemperatureText;
        this.timerRepeatWeeklyIcon = timerRepeatWeeklyIcon;
        this.timersApplyingSettingsGroup = timersApplyingSettingsGroup;
        this.timersApplyingSettingsProgressIndicator = timersApplyingSettingsProgressIndicator;
        this.tuesdayTag = tuesdayTag;
        this.tvTimerName = tvTimerName;
        this.wednesdayTag = wednesdayTag;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed in as root, the top view of the whole timer row.
        return root;
    }
}
