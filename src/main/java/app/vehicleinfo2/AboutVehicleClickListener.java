/*
 * One click handler serves two about-vehicle buttons, chosen by the kind passed at construction.
 * Kind 0 sends a back press to the host activity, and any other kind calls
 * ViewUtils.launchDaldaRen with that activity.
 */
package app.vehicleinfo2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.AboutVehicleFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

public final class AboutVehicleClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutVehicleFragment fragment;

    public AboutVehicleClickListener(AboutVehicleFragment aboutVehicleFragment, int i) {
        this.kind = i;
        this.fragment = aboutVehicleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detach fails in either branch.
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            ViewUtils.launchDaldaRen(this.fragment.requireActivity());
            return;
        }
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.requireActivity().onBackPressed();
    }
}
