/*
 * Turns fling gestures into left or right swipe calls on the owning SwipeTouchListener, but only
 * when both the horizontal distance and the horizontal speed exceed 50.
 */
package app.util3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int minSwipeDistance = 50;
    public final int minSwipeVelocity = 50;
    public final SwipeTouchListener owner;

    public SwipeGestureListener(SwipeTouchListener swipeTouchListener) {
        this.owner = swipeTouchListener;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Claiming the down event keeps the rest of the gesture reaching the detector; without
        // this, no fling would be reported.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        try {
            SwipeTouchListener swipeTouchListener = this.owner;
            float x = e2.getX();
            // A null start event counts as x = 0. For example, an end at x = 120 with velocityX 80
            // then reads as a 120-pixel swipe to the right.
            float x2 = motionEvent != null ? motionEvent.getX() : 0.0f;
            if (Math.abs(x - x2) > this.minSwipeDistance && Math.abs(velocityX) > this.minSwipeVelocity) {
                if (x - x2 > 0.0f) {
                    swipeTouchListener.onSwipeRight();
                } else {
                    swipeTouchListener.onSwipeLeft();
                }
                // Both branches return false, so a fling is never reported as consumed, even when
                // a swipe callback ran.
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
