/*
 * On a long press, opens a new developer options bottom sheet through the welcome fragment's
 * parent fragment manager, under the sheet's TAG.
 */
package app.welcome.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.welcome.WelcomeFragment;

public final class WelcomeLongClickListener implements View.OnLongClickListener {
    public final WelcomeFragment fragment;

    public WelcomeLongClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        Fragment rootFragment = this.fragment;
        DeveloperOptionsBottomSheetDialogFragment sheet = new DeveloperOptionsBottomSheetDialogFragment();
        FragmentManager customFragmentManager = rootFragment.getParentFragmentManager();
        String tag = DeveloperOptionsBottomSheetDialogFragment.TAG;
        sheet.show(customFragmentManager, tag);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }
}
