/*
 * Handles the country screen's buttons, choosing the behaviour from a fixed action code. Code 0
 * clears every selection field in the view model and resets its event. Code 1 saves the chosen
 * country, flags the previous screen through its saved state and goes back. Any other code re-runs
 * the fragment's initContent.
 */
package app.country;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryFragment;
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryViewModel;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SelectCountryClickListener implements View.OnClickListener {

    public final SelectCountryFragment fragment;

    /**
     * Chooses the branch in onClick: 0 resets, 1 confirms, and any other value reloads content.
     */
    public final int action;

    public SelectCountryClickListener(SelectCountryFragment selectCountryFragment, int i) {
        action = i;
        this.fragment = selectCountryFragment;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        SelectCountryFragment selectCountryFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                SelectCountryViewModel viewModel = selectCountryFragment.getViewModel();
                // Clears the chosen country, the index and the initial country, then recomputes
                // the confirm button from the new state.
                viewModel.selectedCountry = null;
                viewModel.setSelectedCountryIndex(-1);
                viewModel.initialCountry = null;
                viewModel.hasCountrySelected.setValue(Boolean.FALSE);
                viewModel.updateConfirmEnabled();
                viewModel.events.setValue(null);

                return;
            case 1:
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                SelectCountryViewModel viewModel2 = selectCountryFragment.getViewModel();
                // The country is saved before navigating so it is stored even though the screen is
                // then popped.
                viewModel2.repository.saveSelectedCountry(viewModel2.selectedCountry);
                NavController navController = NavHostFragment.findNavController(selectCountryFragment);
                NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        // The flag is written to the previous entry before the pop, so the screen
                        // that returns can read SELECT_COUNTRY_BUNDLE once it is back on top;
                        // without a previous entry it is just skipped.
                        savedState.set("SELECT_COUNTRY_BUNDLE", Boolean.TRUE);
                    }
                }
                navController.popBackStack();
                return;
            default:
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                selectCountryFragment.initContent();
        }
    }
}
