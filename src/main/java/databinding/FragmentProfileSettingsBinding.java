/*
 * Collects the profile settings screen's views into one immutable object, so the sheet can reach
 * them through fields instead of repeating lookups. The sheet passes every view to the constructor
 * at once and keeps the resulting instance. Nothing here inflates a layout or searches for a view.
 * Two fields are bindings of included layouts, the top banner and the toolbar, and the demo banner
 * is wrapped in a TextViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.TextViewBinding;

import com.garvivik.driverapp.android.databinding.ConnectionBannersBinding;
import com.garvivik.driverapp.android.databinding.ToolbarContainerBinding;

/**
 * The views of fragment_profile_settings that the settings sheet keeps. The sheet looks each view
 * up itself (every view of the layout must be present) and builds this binding from them, so the
 * layout has no generated binding (tools:viewBindingIgnore).
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so callers reach the root only through getRoot from the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout applyingContainer;
    @NonNull
    public final TextView consumptionValue;
    @NonNull
    public final TextView gasValue;
    @NonNull
    public final Button profileSettingsApplyButton;
    @NonNull
    public final TextViewBinding profileSettingsDemoBanner;
    @NonNull
    public final ConnectionBannersBinding profileSettingsTopBanner;
    @NonNull
    public final ToolbarContainerBinding toolbarContainer;
    @NonNull
    public final TextView vehicleIdValue;

    public FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout applyingContainer,
            @NonNull TextView consumptionValue, @NonNull TextView gasValue, @NonNull Button profileSettingsApplyButton,
            @NonNull TextViewBinding profileSettingsDemoBanner, @NonNull ConnectionBannersBinding profileSettingsTopBanner,
            @NonNull ToolbarContainerBinding toolbarContainer, @NonNull TextView vehicleIdValue) {
        this.rootView = rootView;
        this.applyingContainer = applyingContainer;
        this.consumptionValue = consumptionValue;
        this.gasValue = gasValue;
        this.profileSettingsApplyButton = profileSettingsApplyButton;
        this.profileSettingsDemoBanner = profileSettingsDemoBanner;
        this.profileSettingsTopBanner = profileSettingsTopBanner;
        this.toolbarContainer = toolbarContainer;
        this.vehicleIdValue = vehicleIdValue;
    }

    /**
     * Lets generic ViewBinding code reach the layout's top ConstraintLayout without knowing this
     * class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
