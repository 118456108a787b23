package app.country;

import android.view.View;

import androidx.lifecycle.t0_2;
import androidx.navigation.b_2;
import androidx.navigation.d_2;

import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryFragment;
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryViewModel;

import e3.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SelectCountryClickListener implements View.OnClickListener {

    public final SelectCountryFragment fragment;

    public final int action;

    /**
     * action picks the behaviour. 0 clears the selection, 1 saves it and leaves, and any other
     * value runs initContent.
     */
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
                KProperty[] kProperties = SelectCountryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                SelectCountryViewModel viewModel = selectCountryFragment.getViewModel();
                // The chosen country, its index and the initial country are all cleared before
                // updateConfirmEnabled runs.
                viewModel.selectedCountry = null;
                viewModel.setSelectedCountryIndex(-1);
                viewModel.initialCountry = null;
                viewModel.hasCountrySelected.k(Boolean.FALSE);
                viewModel.updateConfirmEnabled();
                viewModel.events.i(null);

                return;
            case 1:
                KProperty[] kProperties2 = SelectCountryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                SelectCountryViewModel viewModel2 = selectCountryFragment.getViewModel();
                // The selection is saved before navigating away.
                viewModel2.repository.saveSelectedCountry(viewModel2.selectedCountry);
                d_2 navController = q_2.h(selectCountryFragment);
                b_2 previousEntry = navController.l();
                // With no previous entry or saved state, the TRUE flag under SELECT_COUNTRY_BUNDLE
                // is skipped, but navController.q() still runs.
                if (previousEntry != null) {
                    t0_2 savedState = previousEntry.b();
                    if (savedState != null) {
                        savedState.d(Boolean.TRUE, "SELECT_COUNTRY_BUNDLE");
                    }
                }
                navController.q();
                return;
            default:
                KProperty[] kProperties3 = SelectCountryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectCountryFragment, "this$0");
                selectCountryFragment.initContent();
        }
    }
}
