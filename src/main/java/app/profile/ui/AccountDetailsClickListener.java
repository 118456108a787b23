/*
 * A click handler for the account details bottom sheet, where clickAction selects the behaviour.
 * Action 0 dismisses the sheet. Any other value logs an edit-account analytics event, then asks
 * the ProfileViewModel to edit the account info taken from the loaded profile.
 */
package app.profile.ui;

import android.view.View;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.mobile.ui.profile.AccountDetailsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileViewModel;

import shared.library.analytics.AnalyticsAction;

import app.result.SuccessState;
import app.result.UiState;

import app.profile.dto.ProfileDataUiModel;

public final class AccountDetailsClickListener implements View.OnClickListener {

    public final AccountDetailsBottomSheetDialogFragment fragment;
    public final int clickAction;

    public AccountDetailsClickListener(AccountDetailsBottomSheetDialogFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailsBottomSheetDialogFragment accountDetailsBottomSheetDialogFragment = this.fragment;
        switch (this.clickAction) {
            case 0:
                accountDetailsBottomSheetDialogFragment.dismiss();
                break;
            default:
                // The analytics event is logged before the state check, so it is recorded even
                // when the profile is still loading or failed and nothing else happens.
                AnalyticsTracker3.INSTANCE.trackAction(AnalyticsAction.PROFILE_EDIT_ACCOUNT_INFO_CLICKED, null);
                // The view model is fetched from the fragment's delegate at click time, not held
                // by this listener.
                ProfileViewModel viewModel = (ProfileViewModel) accountDetailsBottomSheetDialogFragment.viewModel$delegate.getValue();
                UiState state = (UiState) viewModel.uiState.getValue();
                // Editing is only possible once the profile has loaded
                if (state instanceof SuccessState) {
                    // data is cast to ProfileDataUiModel, so a SuccessState holding any other type
                    // would throw ClassCastException.
                    viewModel.editAccountInfo(((ProfileDataUiModel) ((SuccessState) state).data).accountInfo);
                }
                break;
        }
    }
}
