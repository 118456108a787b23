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

import app.trackselection.TrackSelectionClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.cache.EquipmentUiModel;

import kotlin.jvm.functions.Function0;

import names.NameUtils;

import app.profile.dto.ProfileDataUiModel;

import resources.StringResources;

import shared.library.authentication.usecase.GetAccessTokenUseCase;

import text.StringCodec;

import app.ui.binding.ProfileBinding;

/**
 * Toolbar showing the signed-in profile, the selected vehicle and a last-updated line. With a null
 * profile none of the profile views are filled and no click listener is set.
 */
public final class ProfileToolbar extends ToolbarBase {
    public final ProfileBinding binding;
    public final Function0 onProfileClick;

    public ProfileToolbar(Context context, LayoutInflater inflater, ProfileDataUiModel profile, Function0 onProfileClick) {
        super(context, false);
        this.onProfileClick = onProfileClick;
        // Inflated with no parent and attachToRoot false, so this view is not attached to any
        // hierarchy here.
        ProfileBinding profileBinding = ProfileBinding.bind(inflater.inflate(R.layout.toolbar_profile, null, false));
        this.binding = profileBinding;
        if (profile != null) {
            View profileContainer = profileBinding.profileContainer;
            ViewUtils.showView(profileContainer);
            // The two name parts are joined with one space, so an empty last name leaves a
            // trailing space.
            String fullName = profile.firstName + " " + profile.lastName;
            profileBinding.updateTimeText.setText(fullName);
            updateVehicleLabel();
            // Initials are the first letter of each name part. nameText also serves as the
            // placeholder view for the image load below.
            String initials = NameUtils.firstLetter(profile.firstName) + NameUtils.firstLetter(profile.lastName);
            TextView nameText = profileBinding.nameText;
            nameText.setText(initials);
            ViewUtils.showView(nameText);
            CircularProgressIndicator loadingView = (CircularProgressIndicator) profileBinding.loadingView;
            String imageUrl = profile.imageUrl;
            // A null or blank image URL sends the indicator down the b() branch; only a usable URL
            // takes d().
            if (imageUrl != null && !StringCodec.isBlank(imageUrl)) {
                loadingView.d();
            } else {
                loadingView.b();
            }
            // In debug mode the image loads straight from the URL. Otherwise binding and profile
            // go to the callback of GetAccessTokenUseCase.
            if (AppStore.isDebugMode) {
                ImageView profileImage = (ImageView) profileBinding.imageView;
                ViewUtils.loadImageWithViewPlaceholder(profileImage, profile.imageUrl, profileBinding.nameText, true, false, true, true, null, new ProfileToolbar$1$1$1(profileBinding), null, 664);
            } else {
                GetAccessTokenUseCase getAccessTokenUseCase = new GetAccessTokenUseCase();
                getAccessTokenUseCase.execute().launch(null, new ProfileToolbar$1$1$2(profileBinding, profile));
            }
            View root = profileBinding.profileContainer;
            // Reached only with a non-null profile, so a toolbar built without one never responds
            // to taps here.
            root.setOnClickListener(new TrackSelectionClickListener(this, 24));
        }
    }

    @Override
    public final Toolbar getToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbar;
        return toolbar;
    }

    /**
     * Public, so the label can be refreshed after construction. Each branch sets its text
     * appearance before the text, so switching between the two states also switches the style.
     */
    public final void updateVehicleLabel() {
        EquipmentUiModel selectedVehicle = PreferencesFacade.INSTANCE.getSelectedVehicle();
        if (selectedVehicle != null) {
            binding.companyText.setTextAppearance(R.style.Default_HeadLine07_Blue200);
            binding.companyText.setText(selectedVehicle.name);
        } else {
            // Keeps selectedVehicle null so that exactly one of the two branches writes the label.
            selectedVehicle = null;
        }
        if (selectedVehicle == null) {
            binding.companyText.setTextAppearance(R.style.Default_Detail02_White60);
            TextView textView = binding.companyText;
            Object[] formatArgs = new Object[0];
            DriverApplication application = o_2.u();
            String noVehicleText = StringResources.format(formatArgs, formatArgs.length, application, R.string.General_NoVehicleSelected, "getString(...)");
            textView.setText(noVehicleText);
        }
    }

    /**
     * Puts the given text into the single placeholder of the localised last-updated string.
     */
    public final void setLastUpdatedTime(String lastUpdatedTime) {
        TextView textView = (TextView) binding.formView;
        Object[] formatArgs = {lastUpdatedTime};
        textView.setText(StringResources.format(formatArgs, 1, o_2.u(), R.string.General_LastUpdatedTime, "getString(...)"));
    }
}
