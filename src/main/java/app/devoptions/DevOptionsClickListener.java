/*
 * Click listener for two developer-option buttons, selected by the mode number given at
 * construction. Mode 0 calls the fragment's s0. Any other mode saves a fixed invalid access token
 * next to the current refresh token, stamps the pair with the current time, and then hands null to
 * the view model's environmentsLiveData. Only the access token is replaced; the refresh token
 * already in preferences is written back unchanged.
 */
package app.devoptions;

import android.view.View;

import runtime.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.AppConfiguration$onInvalidateAccessToken$$inlined$inject$default$1;
import shared.library.authentication.datasource.AuthTokenDataSource;

import app.dashboard.PreferencesFacade;

public final class DevOptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final DeveloperOptionsBottomSheetDialogFragment fragment;

    public DevOptionsClickListener(DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = developerOptionsBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment = this.fragment;
                String tag = DeveloperOptionsBottomSheetDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(developerOptionsBottomSheetDialogFragment, "this$0");
                developerOptionsBottomSheetDialogFragment.s0();
                break;
            }
            default: {
                DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment = this.fragment;
                String tag = DeveloperOptionsBottomSheetDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(developerOptionsBottomSheetDialogFragment, "this$0");
                DeveloperOptionsViewModel viewModel = developerOptionsBottomSheetDialogFragment.getViewModel();
                // The token store is looked up through a fresh lazy holder on each click and read
                // at once.
                AuthTokenDataSource authTokenDataSource = (AuthTokenDataSource) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppConfiguration$onInvalidateAccessToken$$inlined$inject$default$1()).getValue();
                String refreshToken = PreferencesFacade.INSTANCE.getRefreshToken();
                // Stores an invalid access token while keeping the current refresh token
                String invalidToken = "INVALID_TOKEN";
                long currentTimeMillis = System.currentTimeMillis();
                // A missing refresh token is saved as an empty string rather than null. The save
                // time comes from the wall clock at the moment of the click.
                authTokenDataSource.saveTokens(invalidToken, refreshToken == null ? "" : refreshToken, currentTimeMillis);
                // Reached only after saveTokens returns, so the token swap is already done when
                // environmentsLiveData gets the null.
                viewModel.environmentsLiveData.i(null);
                break;
            }
        }
    }
}
