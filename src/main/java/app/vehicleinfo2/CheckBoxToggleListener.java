/*
 * A click handler that flips a settings check box when its surrounding view is clicked, so the
 * whole row works as the toggle. The kind given at construction picks the box: 0 toggles
 * optionCheckBox, and any other value toggles otherOptionCheckBox.
 */
package app.vehicleinfo2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.garvivik.driverapp.android.databinding.SettingsBinding;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.VehicleInfoFragment;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final int kind;
    public final SettingsBinding binding;

    public CheckBoxToggleListener(SettingsBinding settingsBinding, int i) {
        this.kind = i;
        this.binding = settingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            Object[] kPropertyArr = VehicleInfoFragment.bindingDelegates;
            Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
            CompoundButton otherOption = (CheckBox) this.binding.otherOptionCheckBox;
            // Setting the negated state flips the box, and any OnCheckedChangeListener on it then
            // fires, just as for a direct tap on the box.
            otherOption.setChecked(!otherOption.isChecked());
            return;
        }
        Object[] kPropertyArr = VehicleInfoFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        CompoundButton option = (CheckBox) this.binding.optionCheckBox;
        option.setChecked(!option.isChecked());
    }
}
