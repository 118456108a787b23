/*
 * When a pull animation ends, decides whether the layout starts refreshing and runs its refresh
 * callbacks, or goes back to rest.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class RefreshEndListener extends AnimatorListenerAdapter {
    public final SimpleSwipeRefreshLayout layout;
    public final int targetOffset;

    public RefreshEndListener(SimpleSwipeRefreshLayout layout, int targetOffset) {
        this.layout = layout;
        this.targetOffset = targetOffset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Refreshing starts only if auto refresh is on, the animation targeted a non-zero offset,
        // and the layout is still ROLLING. Any other ending, including a return to offset 0, sets
        // the state to IDLE and the offset to 0.
        if (this.layout.autoRefresh && this.targetOffset != 0 && this.layout.state == SimpleSwipeRefreshLayout.State.ROLLING) {
            this.layout.state = SimpleSwipeRefreshLayout.State.TRIGGERING;
            this.layout.setRefreshing(true);
            this.layout.currentOffset = this.targetOffset;
            for (Function0 callback : (ArrayList<Function0>) this.layout.refreshCallbacks) {
                callback.invoke();
            }
            return;
        }
        this.layout.state = SimpleSwipeRefreshLayout.State.IDLE;
        this.layout.currentOffset = 0.0f;
    }
}
