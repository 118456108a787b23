/*
 * One switch listener serves two developer-option switches, and the mode number given at
 * construction chooses which. Mode 0 stores the new state as the view model's
 * pushNotificationsEnabled flag and passes it to setLoggedIn on a lazily injected SessionState.
 * Any other mode stores it as dataSharingEnabled, passes it to setOnboarded on an injected
 * SessionState and hands it to pushEnabledLiveData. Both branches read the view model through the
 * fragment kept from construction.
 */
package app.devoptions;

import android.widget.CompoundButton;

import runtime.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.PreferencesUtils$special$$inlined$inject$default$10;
import shared.library.PreferencesUtils$special$$inlined$inject$default$12;

import app.dashboard.PreferencesFacade;
import app.dashboard.SessionState;

public final class DevOptionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is matched. Every other value takes the default branch, so an unknown mode behaves as
     * the data-sharing switch.
     */
    public final int mode;
    public final DeveloperOptionsBottomSheetDialogFragment fragment;

    public DevOptionsCheckListener(DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = developerOptionsBottomSheetDialogFragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Only the default branch uses this instance, passing it to the injector there.
        PreferencesFacade companion = PreferencesFacade.INSTANCE;

        switch (this.mode) {
            case 0: {
                DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment = this.fragment;
                String tag = DeveloperOptionsBottomSheetDialogFragment.TAG;
                // Kotlin's null check throws here if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(developerOptionsBottomSheetDialogFragment, "this$0");
                developerOptionsBottomSheetDialogFragment.getViewModel().pushNotificationsEnabled = isChecked;
                // A new lazy holder is built on every toggle and read at once, so the injection
                // lookup runs on each change. The SYNCHRONIZED mode only guards that single read.
                Boolean enabled = isChecked;
                ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtils$special$$inlined$inject$default$10()).getValue()).setLoggedIn(enabled);
                break;
            }
            default: {
                DeveloperOptionsBottomSheetDialogFragment developerOptionsBottomSheetDialogFragment = this.fragment;
                String tag = DeveloperOptionsBottomSheetDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(developerOptionsBottomSheetDialogFragment, "this$0");
                DeveloperOptionsViewModel viewModel = developerOptionsBottomSheetDialogFragment.getViewModel();
                viewModel.dataSharingEnabled = isChecked;
                Boolean enabled = isChecked;
                ((SessionState) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesUtils$special$$inlined$inject$default$12(companion)).getValue()).setOnboarded(enabled);
                // Only this branch also hands the new state to pushEnabledLiveData, after the
                // preference has been written.
                viewModel.pushEnabledLiveData.i(isChecked);
                break;
            }
        }
    }
}
