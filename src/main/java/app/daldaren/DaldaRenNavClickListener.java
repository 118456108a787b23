/*
 * Handles the DaldaRen fragment's navigation clicks, with the action fixed at construction. Action
 * 0 performs the hosting activity's back press, and any other value calls ViewUtils.launchDaldaRen
 * with that activity.
 */
package app.daldaren;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;


public final class DaldaRenNavClickListener implements View.OnClickListener {
    public final int action;
    public final DaldaRenFragment fragment;

    public DaldaRenNavClickListener(DaldaRenFragment daldaRenFragment, int i) {
        this.action = i;
        this.fragment = daldaRenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DaldaRenFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.launchDaldaRen(fragment.requireActivity());
                return;
            }
        }
    }
}
