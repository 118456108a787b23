/*
 * Runnable for the vehicle info fragment with two jobs, chosen by the kind given at construction.
 * Kind 0 hides the toolbar's root view, and any other value calls onVehicleDataLoadingTimeout.
 * Each job first checks that the fragment's lifecycle is at least STARTED, so a run that happens
 * while the screen is stopped or destroyed does nothing.
 */
package app.vehicleinfo2;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.VehicleInfoFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

public final class VehicleInfoRunnable implements Runnable {
    public final int kind;
    public final VehicleInfoFragment fragment;

    public VehicleInfoRunnable(VehicleInfoFragment vehicleInfoFragment, int i) {
        this.kind = i;
        this.fragment = vehicleInfoFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            Object[] kPropertyArr = VehicleInfoFragment.bindingDelegates;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                this.fragment.onVehicleDataLoadingTimeout();
            }
            return;
        }
        Object[] kPropertyArr = VehicleInfoFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The toolbar root is cast to FrameLayout and checked for non-null before
            // ViewUtils.hideView receives it.
            FrameLayout root = (FrameLayout) this.fragment.getBinding().toolbarBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideView(root);
        }
    }
}
