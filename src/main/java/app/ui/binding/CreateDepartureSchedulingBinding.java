/*
 * Inflates the departure-scheduling layout and binds its views into final fields, failing fast
 * when an expected view is absent. inflate walks a fixed chain of id lookups and keeps the id
 * being tried in a local, so the first view not found can be named in the exception. Only when
 * every lookup succeeds does it call the constructor. The constructor stores each view once and
 * exposes several of them again under alias fields, so two names can point at one widget. getRoot
 * returns the ScrollView that inflate cast from the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;

/**
 * A caller can also supply views found elsewhere through the public constructor instead of
 * inflate; either way every field is final, so a new tree needs a new binding.
 */
public final class CreateDepartureSchedulingBinding implements ViewBinding {

    /**
     * The inflated root, cast to ScrollView at the end of inflate; getRoot returns it, and it is
     * the view to add to a container.
     */
    public final ScrollView scrollRoot;

    /**
     * Group from battery_info_group; as a ConstraintLayout Group it sets the visibility of every
     * view the layout lists in it, not only its own.
     */
    public final Group batteryInfoGroup;

    /**
     * From battery_info_text; the battery_info_icon view is required by inflate but kept in no
     * field.
     */
    public final TextView batteryInfoText;

    /**
     * Seek bar from battery_level_slider; nothing in this class links its progress to
     * batteryLevelValueText, so whoever changes one must update the other.
     */
    public final AppCompatSeekBar batteryLevelSlider;

    /**
     * From battery_level_slider_text_value; the same object is exposed again as
     * batteryLevelSliderTextValue.
     */
    public final TextView batteryLevelValueText;

    /**
     * Switch from battery_level_switch.
     */
    public final SwitchMaterial batteryLevelSwitch;

    /**
     * Taken from the view with id cancel_button_tv, not from battery_text; battery_text is looked
     * up so inflate fails without it, but no field keeps it.
     */
    public final TextView batteryTitle;

    /**
     * Switch from climate_switch; this class does not tie it to climateTemperatureSlider.
     */
    public final SwitchMaterial climateSwitch;

    /**
     * Seek bar from climate_temperature_slider; its value label is climateTemperatureValue.
     */
    public final AppCompatSeekBar climateTemperatureSlider;

    /**
     * From climate_temperature_text, a separate widget from the value label
     * climateTemperatureValue.
     */
    public final TextView climateTemperatureText;

    /**
     * From climate_temperature_text_value; identical to climateTemperatureTextValue.
     */
    public final TextView climateTemperatureValue;

    /**
     * From climate_windscreen_heating_checkbox; identical to climateWindscreenHeatingCheckbox, so
     * a listener set through either name replaces the one set through the other.
     */
    public final CheckBox windscreenHeatingCheckbox;

    /**
     * From climate_windscreen_heating_text; identical to climateWindscreenHeatingText.
     */
    public final TextView windscreenHeatingText;

    /**
     * From connect_charger_date; the charger date, label and time are three separate widgets that
     * callers fill independently.
     */
    public final TextView connectChargerDate;

    /**
     * From connect_charger_label.
     */
    public final TextView connectChargerLabel;

    /**
     * From connect_charger_time.
     */
    public final TextView connectChargerTime;

    /**
     * Button from delete_button; its caption is the separate deleteButtonText view and its busy
     * state the separate deleteProgress bar.
     */
    public final Button deleteButton;

    /**
     * From delete_button_text.
     */
    public final TextView deleteButtonText;

    /**
     * From delete_progress; a different widget from the general progress bar below.
     */
    public final ProgressBar deleteProgress;

    /**
     * From departure_date; the departure_time_container and departure_time_label views are
     * required by inflate but not stored.
     */
    public final TextView departureDate;

    /**
     * From departure_time.
     */
    public final TextView departureTime;

    /**
     * ProgressBar from the id progress, distinct from deleteProgress.
     */
    public final ProgressBar progress;

    /**
     * Group from recommendation_info_group; like batteryInfoGroup, its visibility applies to all
     * views it references.
     */
    public final Group recommendationInfoGroup;

    /**
     * From recommendations_info_text; the recommendations_info_icon view is required but kept in
     * no field.
     */
    public final TextView recommendationsInfoText;

    /**
     * From save_button_tv; identical to saveButtonTv.
     */
    public final TextView saveButtonText;

    /**
     * From target_battery_level_text; identical to batteryLevelTitle.
     */
    public final TextView targetBatteryLevelText;

    /**
     * From title_tv.
     */
    public final TextView titleText;

    /**
     * From trash_image, the last lookup, so it is checked only after all 35 earlier ids resolved.
     */
    public final ImageView trashImage;

    /**
     * The departure screens also read these views under their layout ids (save_button_tv,
     * battery_level_slider_text_value, climate_temperature_text_value,
     * climate_windscreen_heating_checkbox and _text); batteryLevelTitle is the target battery
     * level title.
     */
    public final TextView saveButtonTv;
    public final TextView batteryLevelSliderTextValue;
    public final TextView climateTemperatureTextValue;
    public final CheckBox climateWindscreenHeatingCheckbox;
    public final TextView climateWindscreenHeatingText;
    public final TextView batteryLevelTitle;

    /**
     * Takes the root plus 27 views in the order inflate passes them. Neighbouring parameters often
     * share the TextView type, so a swap compiles and binds the wrong widgets; no null checks are
     * made, and a null argument is stored and fails at first use.
     */
    public CreateDepartureSchedulingBinding(ScrollView rootView, Group batteryInfoGroup, TextView batteryInfoText, AppCompatSeekBar batteryLevelSlider, TextView batteryLevelValueText, SwitchMaterial batteryLevelSwitch, TextView batteryTitle, SwitchMaterial climateSwitch, AppCompatSeekBar climateTemperatureSlider, TextView climateTemperatureText, TextView climateTemperatureValue, CheckBox windscreenHeatingCheckbox, TextView windscreenHeatingText, TextView connectChargerDate, TextView connectChargerLabel, TextView connectChargerTime, Button deleteButton, TextView deleteButtonText, ProgressBar deleteProgress, TextView departureDate, TextView departureTime, ProgressBar progress, Group recommendationInfoGroup, TextView recommendationsInfoText, TextView saveButtonText, TextView targetBatteryLevelText, TextView titleText, ImageView trashImage) {
        this.scrollRoot = rootView;
        this.batteryInfoGroup = batteryInfoGroup;
        this.batteryInfoText = batteryInfoText;
        this.batteryLevelSlider = batteryLevelSlider;
        this.batteryLevelValueText = batteryLevelValueText;
        this.batteryLevelSwitch = batteryLevelSwitch;
        this.batteryTitle = batteryTitle;
        this.climateSwitch = climateSwitch;
        this.climateTemperatureSlider = climateTemperatureSlider;
        this.climateTemperatureText = climateTemperatureText;
        this.climateTemperatureValue = climateTemperatureValue;
        this.windscreenHeatingCheckbox = windscreenHeatingCheckbox;
        this.windscreenHeatingText = windscreenHeatingText;
        this.connectChargerDate = connectChargerDate;
        this.connectChargerLabel = connectChargerLabel;
        this.connectChargerTime = connectChargerTime;
        this.deleteButton = deleteButton;
        this.deleteButtonText = deleteButtonText;
        this.deleteProgress = deleteProgress;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.progress = progress;
        this.recommendationInfoGroup = recommendationInfoGroup;
        this.recommendationsInfoText = recommendationsInfoText;
        this.saveButtonText = saveButtonText;
        this.targetBatteryLevelText = targetBatteryLevelText;
        this.titleText = titleText;
        this.trashImage = trashImage;
        // The six alias fields receive references already stored above, so saveButtonTv ==
        // saveButtonText is true and text set through one name shows through the other; no
        // separate widget stands behind an alias.
        this.saveButtonTv = saveButtonText;
        this.batteryLevelSliderTextValue = batteryLevelValueText;
        this.climateTemperatureTextValue = climateTemperatureValue;
        this.climateWindscreenHeatingCheckbox = windscreenHeatingCheckbox;
        this.climateWindscreenHeatingText = windscreenHeatingText;
        this.batteryLevelTitle = targetBatteryLevelText;
    }

    /**
     * Resolves 36 ids in a fixed order, of which 27 become fields and nine are only required to
     * exist; it either returns a complete binding or throws, and never returns null.
     */
    public static CreateDepartureSchedulingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree: the caller must add
        // getRoot() to a container, and layout_ attributes on the root element are not applied
        // without a parent.
        View current = inflater.inflate(R.layout.fragment_create_departure_scheduling, null, false);
        // id is reassigned just before each lookup, so at any failure it names the view not found.
        // Each if nests the next step, and a null result skips every deeper step and drops
        // straight to the exception at the end, which reads this variable.
        int id = R.id.battery_info_group;
        // findChildViewById searches the children of current, not current itself, and returns null
        // rather than throwing when nothing matches; a view with the right id but another class
        // makes the cast throw ClassCastException instead.
        Group batteryInfoGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_info_group);
        if (batteryInfoGroup != null) {
            id = R.id.battery_info_icon;
            // Required to exist but kept in no field; taking this view out of the layout makes
            // inflate throw even though nothing reads it later.
            ImageView batteryInfoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_info_icon);
            if (batteryInfoIcon != null) {
                id = R.id.battery_info_text;
                TextView batteryInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_info_text);
                if (batteryInfoText != null) {
                    id = R.id.battery_level_container;
                    // Presence check only, like battery_info_icon.
                    ConstraintLayout batteryLevelContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_level_container);
                    if (batteryLevelContainer != null) {
                        id = R.id.battery_level_slider;
                        AppCompatSeekBar batteryLevelSlider = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_level_slider);
                        if (batteryLevelSlider != null) {
                            id = R.id.battery_level_slider_text_value;
                            TextView batteryLevelValueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_level_slider_text_value);
                            if (batteryLevelValueText != null) {
                                id = R.id.battery_level_switch;
                                SwitchMaterial batteryLevelSwitch = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_level_switch);
                                if (batteryLevelSwitch != null) {
                                    id = R.id.battery_text;
                                    // battery_text is required here but not stored; the next
                                    // lookup, not this one, supplies batteryTitle.
                                    TextView batteryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.battery_text);
                                    if (batteryText != null) {
                                        id = R.id.cancel_button_tv;
                                        // batteryTitle is read from cancel_button_tv; renaming or
                                        // removing that id breaks this binding although no field
                                        // carries its name.
                                        TextView batteryTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.cancel_button_tv);
                                        if (batteryTitle != null) {
                                            id = R.id.climate_container;
                                            // Presence check only, as with
                                            // battery_level_container.
                                            ConstraintLayout climateContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_container);
                                            if (climateContainer != null) {
                                                id = R.id.climate_switch;
                                                SwitchMaterial climateSwitch = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_switch);
                                                if (climateSwitch != null) {
                                                    id = R.id.climate_temperature_slider;
                                                    AppCompatSeekBar climateTemperatureSlider = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_temperature_slider);
                                                    if (climateTemperatureSlider != null) {
                                                        id = R.id.climate_temperature_text;
                                                        TextView climateTemperatureText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_temperature_text);
                                                        if (climateTemperatureText != null) {
                                                            id = R.id.climate_temperature_text_value;
                                                            TextView climateTemperatureValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_temperature_text_value);
                                                            if (climateTemperatureValue != null) {
                                                                id = R.id.climate_title;
                                                                // climate_title is required but not stored.
                                                                TextView climateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_title);
                                                                if (climateTitle != null) {
                                                                    id = R.id.climate_windscreen_heating_checkbox;
                                                                    CheckBox windscreenHeatingCheckbox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_windscreen_heating_checkbox);
                                                                    if (windscreenHeatingCheckbox != null) {
                                                                        id = R.id.climate_windscreen_heating_text;
                                                                        TextView windscreenHeatingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.climate_windscreen_heating_text);
                                                                        if (windscreenHeatingText != null) {
                                                                            id = R.id.connect_charger_date;
                                                                            TextView connectChargerDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.connect_charger_date);
                                                                            if (connectChargerDate != null) {
                                                                                id = R.id.connect_charger_label;
                                                                                TextView connectChargerLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.connect_charger_label);
                                                                                if (connectChargerLabel != null) {
                                                                                    id = R.id.connect_charger_time;
                                                                                    TextView connectChargerTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.connect_charger_time);
                                                                                    if (connectChargerTime != null) {
                                                                                        id = R.id.delete_button;
                                                                                        Button deleteButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.delete_button);
                                                                                        if (deleteButton != null) {
                                                                                            id = R.id.delete_button_text;
                                                                                            TextView deleteButtonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.delete_button_text);
                                                                                            if (deleteButtonText != null) {
                                                                                                id = R.id.delete_progress;
                                                                                                ProgressBar deleteProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.delete_progress);
                                                                                                if (deleteProgress != null) {
                                                                                                    id = R.id.delimiter_view;
                                                                                                    // A plain View lookup with no cast, since only its
                                                                                                    // presence is checked; no field keeps it.
                                                                                                    View delimiterView = androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.delimiter_view);
                                                                                                    if (delimiterView != null) {
                                                                                                        id = R.id.departure_date;
                                                                                                        TextView departureDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.departure_date);
                                                                                                        if (departureDate != null) {
                                                                                                            id = R.id.departure_time;
                                                                                                            TextView departureTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.departure_time);
                                                                                                            if (departureTime != null) {
                                                                                                                id = R.id.departure_time_container;
                                                                                                                // departure_time_container and the label after it
                                                                                                                // are presence checks only.
                                                                                                                ConstraintLayout departureTimeContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.departure_time_container);
                                                                                                                if (departureTimeContainer != null) {
                                                                                                                    id = R.id.departure_time_label;
                                                                                                                    TextView departureTimeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.departure_time_label);
                                                                                                                    if (departureTimeLabel != null) {
                                                                                                                        id = R.id.progress;
                                                                                                                        ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.progress);
                                                                                                                        if (progress != null) {
                                                                                                                            id = R.id.recommendation_info_group;
                                                                                                                            Group recommendationInfoGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.recommendation_info_group);
                                                                                                                            if (recommendationInfoGroup != null) {
                                                                                                                                id = R.id.recommendations_info_icon;
                                                                                                                                // Presence check only; the text looked up next is
                                                                                                                                // what the binding keeps.
                                                                                                                                ImageView recommendationsInfoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.recommendations_info_icon);
                                                                                                                                if (recommendationsInfoIcon != null) {
                                                                                                                                    id = R.id.recommendations_info_text;
                                                                                                                                    TextView recommendationsInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.recommendations_info_text);
                                                                                                                                    if (recommendationsInfoText != null) {
                                                                                                                                        // save_button_tv feeds both saveButtonText and its
                                                                                                                                        // alias saveButtonTv.
                                                                                                                                        id = R.id.save_button_tv;
                                                                                                                                        TextView saveButtonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.save_button_tv);
                                                                                                                                        if (saveButtonText != null) {
                                                                                                                                            id = R.id.target_battery_level_text;
                                                                                                                                            TextView targetBatteryLevelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.target_battery_level_text);
                                                                                                                                            if (targetBatteryLevelText != null) {
                                                                                                                                                id = R.id.title_tv;
                                                                                                                                                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.title_tv);
                                                                                                                                                if (titleText != null) {
                                                                                                                                                    id = R.id.trash_image;
                                                                                                                                                    ImageView trashImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.trash_image);
                                                                                                                                                    if (trashImage != null) {
                                                                                                                                                        // Reached only when all 36 lookups succeeded. The
                                                                                                                                                        // root is cast to ScrollView here, after every child
                                                                                                                                                        // check, so a root of another class passes the
                                                                                                                                                        // lookups and then throws ClassCastException, not
                                                                                                                                                        // the missing-view message.
                                                                                                                                                        return new CreateDepartureSchedulingBinding((ScrollView) current, batteryInfoGroup, batteryInfoText, batteryLevelSlider, batteryLevelValueText, batteryLevelSwitch, batteryTitle, climateSwitch, climateTemperatureSlider, climateTemperatureText, climateTemperatureValue, windscreenHeatingCheckbox, windscreenHeatingText, connectChargerDate, connectChargerLabel, connectChargerTime, deleteButton, deleteButtonText, deleteProgress, departureDate, departureTime, progress, recommendationInfoGroup, recommendationsInfoText, saveButtonText, targetBatteryLevelText, titleText, trashImage);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. Example: if delete_progress is absent, every
        // check through delete_button_text passes, id holds R.id.delete_progress, and
        // getResourceName gives a name of the form package:id/delete_progress for the message.
        String missingId = current.getResources().getResourceName(id);
        // An unchecked NullPointerException, so the compiler does not force callers of inflate to
        // handle a layout without a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // The same ScrollView built by inflate or passed to the constructor.
        return scrollRoot;
    }
}
