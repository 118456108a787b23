/*
 * Holds the temperature picker dialog's root, cancel icon, seek bar and temperature text as one
 * ViewBinding that the dialog works through.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_temperature_picker_dialog, built by TemperaturePickerDialogFragment
 * from the views it looks up.
 */
public final class FragmentTemperaturePickerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView cancelIcon;
    public final AppCompatSeekBar temperatureSlider;
    public final TextView temperatureText;

    /**
     * Stores the views exactly as given and looks none of them up, so the caller must have found
     * every view beforehand.
     */
    public FragmentTemperaturePickerDialogBinding(ConstraintLayout root, ImageView cancelIcon, AppCompatSeekBar temperatureSlider, TextView temperatureText) {
        this.root = root;
        this.cancelIcon = cancelIcon;
        this.temperatureSlider = temperatureSlider;
        this.temperatureText = temperatureText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
