/*
 * Scales a target view with the position of the content view on every draw pass of the vehicle
 * info screen. While the content sits below its origin, the target grows in both axes by the
 * content's y divided by 4500. At or above the origin, the target returns to normal size. Each
 * scale is applied with zero duration, so it takes effect right away instead of animating.
 */
package app.vehicleinfo2;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import com.garvivik.driverapp.android.databinding.ScaleTargetBinding;
import com.garvivik.driverapp.android.databinding.VehicleInfoBinding;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.VehicleInfoFragment;

public final class ScaleOnDrawListener implements ViewTreeObserver.OnDrawListener {
    public final VehicleInfoBinding binding;

    public ScaleOnDrawListener(VehicleInfoBinding vehicleInfoBinding) {
        this.binding = vehicleInfoBinding;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Object[] kPropertyArr = VehicleInfoFragment.bindingDelegates;
        VehicleInfoBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        View content = binding.contentView;
        float y = content.getY();
        ViewPropertyAnimator animator = null;
        ScaleTargetBinding scaleTarget = binding.scaleTarget;
        // A y of 0 or less takes the reset branch, so the target is never scaled below 1.0 here.
        if (y > 0.0f) {
            // Grow the target view in proportion to the content's downward offset.
            ViewPropertyAnimator scaleAnimator = scaleTarget.scaledView.animate();
            if (scaleAnimator != null) {
                float currentY = content.getY();
                // Example: content at y = 900 gives 900 / 4500 + 1 = 1.2 on both axes, and y = 45
                // gives 1.01.
                float scaleDivisor = 4500;
                ViewPropertyAnimator scaledX = scaleAnimator.scaleX(currentY / scaleDivisor + 1.0f);
                if (scaledX != null) {
                    animator = scaledX.scaleY(content.getY() / scaleDivisor + 1.0f);
                }
            }
            if (animator != null) {
                animator.setDuration(0L);
            }
        } else {
            ViewPropertyAnimator scaleAnimator = scaleTarget.scaledView.animate();
            if (scaleAnimator != null) {
                ViewPropertyAnimator scaledX = scaleAnimator.scaleX(1.0f);
                if (scaledX != null) {
                    animator = scaledX.scaleY(1.0f);
                }
            }
            if (animator != null) {
                // Resetting on every draw keeps the view at 1.0 for as long as the content stays
                // at or above the top.
                animator.setDuration(0L);
            }
        }
    }
}
