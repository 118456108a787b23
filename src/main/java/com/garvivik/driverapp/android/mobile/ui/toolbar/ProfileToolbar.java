/*
 * Builds the profile toolbar by inflating toolbar_profile, binding it and filling it from a
 * ProfileDataUiModel with the full name, initials, selected vehicle and profile image. The image
 * path splits on AppStore.isDebugMode: in debug mode the image load starts at once; otherwise an
 * access token is collected first and ProfileToolbarImageLoad receives the binding and profile.
 * getToolbar hands the bound container view to the base class. updateVehicleLabel and
 * setLastUpdatedTime can be called again later to refresh their labels.
 */
package com.garvivik.driverapp.android.mobile.ui.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.arraymap.ToolbarBase;

import app.dashboard.AppStore;
import app.dashboard.PreferencesFacade;

import app.clicks.ScreenClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.cache.EquipmentUiModel;

import kotlin.jvm.functions.Function0;


import app.profile.dto.ProfileDataUiModel;

import app.util3.ResourceStrings;

import shared.library.authentication.usecase.GetAccessTokenUseCase;

import kotlin.text.StringsKt;

import app.ui.binding.ProfileBinding;

public final class ProfileToolbar extends ToolbarBase {
    public final ProfileBinding binding;
    public final Function0 onProfileClick;

    public ProfileToolbar(Context context, LayoutInflater inflater, ProfileDataUiModel profile, Function0 onProfileClick) {
        super(context, false);
        this.onProfileClick = onProfileClick;
        ProfileBinding profileBinding = ProfileBinding.bind(inflater.inflate(R.layout.toolbar_profile, null, false));
        // binding must be assigned before initToolbar runs, because getToolbar reads
        // binding.containerView.
        this.binding = profileBinding;
        // The inflated toolbar is the one the screen shows, as the other toolbars hand theirs on.
        ToolbarBase.initToolbar(this, getToolbar());
        // With a null profile the layout is left as inflated and no click listener is attached to
        // the root.
        if (profile != null) {
            View profileContainer = profileBinding.root;
            ViewUtils.showView(profileContainer);
            // For firstName Ann and lastName Lee the label reads Ann Lee.
            String fullName = profile.firstName + " " + profile.lastName;
            profileBinding.nameText.setText(fullName);
            updateVehicleLabel();
            // take(..., 1) yields at most one character and an empty string for an empty name, so
            // Ann and Lee give AL, while an empty last name gives just A.
            String initials = StringsKt.take(profile.firstName, 1) + StringsKt.take(profile.lastName, 1);
            TextView nameText = profileBinding.placeholderText;
            nameText.setText(initials);
            ViewUtils.showView(nameText);
            CircularProgressIndicator loadingView = (CircularProgressIndicator) profileBinding.loadingView;
            String imageUrl = profile.imageUrl;
            // The indicator shows only when there is a non-blank URL; a null, empty or
            // whitespace-only URL hides it.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                loadingView.show();
            } else {
                loadingView.hide();
            }
            if (AppStore.isDebugMode) {
                ImageView profileImage = (ImageView) profileBinding.imageView;
                // The initials TextView is passed as the placeholder view, and
                // ProfileToolbarHideProgress is given the binding.
                ViewUtils.loadImageWithViewPlaceholder(profileImage, profile.imageUrl, profileBinding.placeholderText, true, false, true, true, null, new ProfileToolbarHideProgress(profileBinding), () -> kotlin.Unit.INSTANCE);
            } else {
                GetAccessTokenUseCase getAccessTokenUseCase = new GetAccessTokenUseCase();
                // The token is collected on a MainScope created here for this call, and
                // ProfileToolbarImageLoad gets the binding and the profile.
                getAccessTokenUseCase.execute().collectCommon(kotlinx.coroutines.CoroutineScopeKt.MainScope(), new ProfileToolbarImageLoad(profileBinding, profile));
            }
            View root = profileBinding.root;
            // Taps anywhere on the profile root go to a ScreenClickListener built with this
            // toolbar and id 24.
            root.setOnClickListener(new ScreenClickListener(this, 24));
        }
    }

    @Override
    public final Toolbar getToolbar() {
        // The cast means the layout's container view must be a Toolbar, or this throws
        // ClassCastException.
        Toolbar toolbar = (Toolbar) binding.containerView;
        return toolbar;
    }

    public final void updateVehicleLabel() {
        // The selection is read from PreferencesFacade on each call, so calling this again after
        // the truck changes updates the label.
        EquipmentUiModel selectedVehicle = PreferencesFacade.INSTANCE.getSelectedTruck();
        if (selectedVehicle != null) {
            // A selected vehicle shows its name in the blue headline style, and the style is set
            // before the text.
            binding.equipmentText.setTextAppearance(R.style.Default_HeadLine07_Blue200);
            binding.equipmentText.setText(selectedVehicle.name);
        } else {
            selectedVehicle = null;
        }
        if (selectedVehicle == null) {
            // Without a selection, the label falls back to the General_NoVehicleSelected string in
            // a dimmer white style, with no format arguments.
            binding.equipmentText.setTextAppearance(R.style.Default_Detail02_White60);
            TextView textView = binding.equipmentText;
            Object[] formatArgs = new Object[0];
            DriverApplication application = DriverApplication.instance;
            String noVehicleText = ResourceStrings.getString(formatArgs, formatArgs.length, application, R.string.General_NoVehicleSelected, "getString(...)");
            textView.setText(noVehicleText);
        }
    }

    public final void setLastUpdatedTime(String lastUpdatedTime) {
        TextView textView = (TextView) binding.updateTimeText;
        // The single argument fills the General_LastUpdatedTime format string, and the count 1
        // passed below matches this array's length.
        Object[] formatArgs = {lastUpdatedTime};
        textView.setText(ResourceStrings.getString(formatArgs, 1, DriverApplication.instance, R.string.General_LastUpdatedTime, "getString(...)"));
    }
}
