/*
 * An animator listener that, when an animation ends (which also happens after a cancel), stores
 * its saved offset as the layout's currentOffset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OffsetEndListener extends AnimatorListenerAdapter {
    public final SimpleSwipeRefreshLayout layout;
    public final float offset;

    public OffsetEndListener(SimpleSwipeRefreshLayout layout, float offset) {
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.layout.currentOffset = this.offset;
    }
}
