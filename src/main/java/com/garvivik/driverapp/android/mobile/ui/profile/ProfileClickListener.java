/*
 * Routes each click on the profile bottom sheet to its action by branch, from 0 to 9, with any
 * other value opening developer options. Several branches track an analytics action first and then
 * call into the sheet's login or profile view model, whose results arrive later through observers.
 * Others open a child bottom sheet through the sheet's fragment manager, skipped when that manager
 * is null, or launch email and store intents from the sheet's activity.
 */
package com.garvivik.driverapp.android.mobile.ui.profile;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;

import bh.g_2;

import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.LoginViewModel;
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import h.h_2;
import h.i_2;
import h.j_2;

import java.util.Locale;

import k1.n_2;
import k1.y_2;

import kotlin.NoWhenBranchMatchedException;

import app.profile.dto.ProfileDataUiModel;

import app.result.SuccessState;
import app.result.UiState;

import shared.library.analytics.AnalyticsAction;
import shared.library.feedback.usecase.GetFeedbackUrlUseCase;

import sheets.SheetCompanion;

import app.dashboard.AppStore;

import strings.StringResources;

public final class ProfileClickListener implements View.OnClickListener {
    // selects which click handler runs in onClick
    public final int branch;
    /**
     * The profile sheet; its view models, fragment manager and activity serve every branch.
     */
    public final ProfileBottomSheetDialogFragment fragment;

    public ProfileClickListener(ProfileBottomSheetDialogFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.branch;
        ProfileBottomSheetDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                SheetCompanion companion = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // Branches 0 and 6 both open the image picker, so two views can share that action.
                fragment.openImagePicker();
                return;
            case 1:
                SheetCompanion companion2 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // The LOGOUT event is tracked whichever logout path runs.
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.LOGOUT, null);
                // Debug mode logs out straight away; otherwise logout starts with fetching the
                // OpenID configuration, and either call returns before its result arrives.
                if (AppStore.isDebugMode) {
                    ((LoginViewModel) fragment.loginViewModel.getValue()).logout();
                } else {
                    ((LoginViewModel) fragment.loginViewModel.getValue()).fetchOpenIdConfiguration();
                }
                // A loading dialog is built and stored in the sheet's privacyPolicyTarget field,
                // replacing any earlier one, so it stays reachable after this handler returns.
                fragment.privacyPolicyTarget = new i_2(fragment.n0(), R.style.ProfileLogoutDialog).create();
                View loadingLayout = fragment.I().inflate(R.layout.logout_loading_layout, null);
                j_2 alertDialog = fragment.privacyPolicyTarget;
                if (alertDialog != null) {
                    h_2 alertController = alertDialog.E;
                    alertController.g_3 = loadingLayout;
                    alertController.h = 0;
                    alertController.i = false;
                }
                if (alertDialog != null) {
                    // Neither a touch outside nor, below, the back key can cancel the dialog, so
                    // only code can close it.
                    alertDialog.setCanceledOnTouchOutside(false);
                }
                Dialog dialog = fragment.privacyPolicyTarget;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                Dialog dialog2 = fragment.privacyPolicyTarget;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
            case 2:
                SheetCompanion companion3 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                fragment.z0();
                return;
            case 3:
                SheetCompanion companion4 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // The child sheet gets this sheet as its listener before it is shown; with no
                // fragment manager nothing is shown.
                AccountDetailsBottomSheetDialogFragment accountDetailsBottomSheetDialogFragment = new AccountDetailsBottomSheetDialogFragment();
                FragmentManager fragmentManager = fragment.S;
                if (fragmentManager != null) {
                    accountDetailsBottomSheetDialogFragment.listener = fragment;
                    // companion kind 10 selects the account details tag
                    accountDetailsBottomSheetDialogFragment.y0(fragmentManager, AccountDetailsBottomSheetDialogFragment.Companion.kind != 10 ? ProfileSettingsBottomSheetDialogFragment.TAG : AccountDetailsBottomSheetDialogFragment.TAG);
                    return;
                }
                return;
            case 4:
                SheetCompanion companion5 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                ProfileSettingsBottomSheetDialogFragment profileSettingsBottomSheetDialogFragment = new ProfileSettingsBottomSheetDialogFragment();
                FragmentManager fragmentManager2 = fragment.S;
                if (fragmentManager2 != null) {
                    profileSettingsBottomSheetDialogFragment.parentListener = fragment;
                    // companion kind 10 selects the account details tag
                    profileSettingsBottomSheetDialogFragment.y0(fragmentManager2, ProfileSettingsBottomSheetDialogFragment.Companion.kind != 10 ? ProfileSettingsBottomSheetDialogFragment.TAG : AccountDetailsBottomSheetDialogFragment.TAG);
                    return;
                }
                return;
            case 5:
                SheetCompanion companion6 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // The password-change click is tracked even when no URL is opened afterwards.
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.PROFILE_UPDATE_PASSWORD, null);
                ProfileViewModel profileViewModel = fragment.getProfileViewModel();
                // Only a loaded profile (SuccessState) has a change-password URL; in any other
                // state, or with no value yet, the click does nothing.
                UiState uiState = (UiState) profileViewModel.profileLiveData.d();
                if (uiState instanceof SuccessState) {
                    // The change-password URL goes through openUrl. In debug mode that
                    // emits disabledInDemoEvent instead.
                    profileViewModel.openUrl(((ProfileDataUiModel) ((SuccessState) uiState).data).changePasswordUrl);
                    return;
                }
                return;
            case 6:
                SheetCompanion companion7 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                fragment.openImagePicker();
                return;
            case 7:
                SheetCompanion companion8 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.FEEDBACK_MOPINION, null);
                ProfileViewModel profileViewModel2 = fragment.getProfileViewModel();
                // The feedback URL is requested for the default locale's toString form, for
                // example en_US, and the result goes to the profile view model's feedback
                // observer.
                String language = Locale.getDefault().toString();
                g_2.n(language, "toString(...)");
                new GetFeedbackUrlUseCase(language).execute().subscribe(null, new ProfileViewModel$onFeedbackButtonClicked$1(profileViewModel2));
                return;
            case 8:
                SheetCompanion companion9 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.EMAIL_CLICK, null);
                // The support email address comes from string resources with no format arguments
                // and is handed to ViewUtils.sendEmail with the sheet's activity.
                y_2 activity = fragment.m0();
                Object[] formatArgs = new Object[0];
                DriverApplication driverApplication = DriverApplication.instance;
                ViewUtils.sendEmail(activity, StringResources.getString(formatArgs, 0, o_2.u(), R.string.Scania_support_email, "getString(...)"));
                return;
            case 9:
                SheetCompanion companion10 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // The store click is tracked before the build type and package name are worked
                // out.
                AnalyticsTracker.INSTANCE.track(AnalyticsAction.RATE_IN_STORE_CLICKED, null);
                y_2 activity2 = fragment.m0();
                AndroidBuildType.Companion.getClass();
                // pick the build type whose name is "production"
                AndroidBuildType buildType = AndroidBuildType.DEBUG;
                // If none of the three names matches, the chain still ends on PRODUCTION; if DEBUG
                // itself were named "production" it would stop at DEBUG.
                if (!g_2.f("production", buildType.getAsString())) {
                    buildType = AndroidBuildType.INTERNAL;
                    if (!g_2.f("production", buildType.getAsString())) {
                        buildType = AndroidBuildType.PRODUCTION;
                        g_2.f("production", buildType.getAsString());
                    }
                }
                String packageName = "com.garvivik.driverapp.android";
                // The package name starts as the app's own id; DEBUG and INTERNAL pass it through
                // kotlin.text.c_2.J2 with itself as both arguments, and PRODUCTION keeps it as
                // written.
                switch (buildType) {
                    case DEBUG:
                    case INTERNAL:
                        packageName = kotlin.text.c_2.J2("com.garvivik.driverapp.android", "com.garvivik.driverapp.android");
                        break;
                    case PRODUCTION:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ViewUtils.launchStoreListing(activity2, packageName, new ProfileBottomSheetDialogFragment$initListeners$1$10$1(fragment));
                return;
            default:
                SheetCompanion companion11 = ProfileBottomSheetDialogFragment.Companion;
                g_2.o(fragment, "this$0");
                // Reached by any branch value outside 0 to 9.
                n_2 developerOptions = new DeveloperOptionsBottomSheetDialogFragment();
                FragmentManager fragmentManager3 = fragment.S;
                if (fragmentManager3 != null) {
                    developerOptions.y0(fragmentManager3, DeveloperOptionsBottomSheetDialogFragment.TAG);
                    return;
                }
                return;
        }
    }
}
