/*
 * Animator listener that swaps a custom swipe-refresh layout's image and progress bar during an
 * animation. At the start the image is hidden and the progress bar shown, and at the end the
 * reverse happens.
 */
package app.util3;

import android.animation.Animator;

import com.garvivik.driverapp.android.mobile.utils.CustomSwipeRefreshLayout;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshAnimatorListener implements Animator.AnimatorListener {
    /**
     * Layout whose image and progress bar are switched, read through its static accessors.
     */
    public final CustomSwipeRefreshLayout layout;

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeat only checks its argument and changes no view.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public SwipeRefreshAnimatorListener(CustomSwipeRefreshLayout customSwipeRefreshLayout) {
        this.layout = customSwipeRefreshLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Changes no view; a cancelled Animator still calls onAnimationEnd afterwards, which
        // restores the image.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CustomSwipeRefreshLayout customSwipeRefreshLayout = this.layout;
        ViewUtils.showView(CustomSwipeRefreshLayout.imageViewOf(customSwipeRefreshLayout));
        // Ending always leaves the image visible and the progress bar hidden, whatever state the
        // start left.
        CustomSwipeRefreshLayout.progressBarOf(customSwipeRefreshLayout).hide();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CustomSwipeRefreshLayout customSwipeRefreshLayout = this.layout;
        ViewUtils.hideView(CustomSwipeRefreshLayout.imageViewOf(customSwipeRefreshLayout));
        CustomSwipeRefreshLayout.progressBarOf(customSwipeRefreshLayout).show();
    }
}
