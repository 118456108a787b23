/*
 * Abstract touch listener that feeds every touch event to a GestureDetector driven by a
 * SwipeGestureListener, which calls back onSwipeLeft or onSwipeRight. Subclasses implement only
 * those two methods.
 */
package app.util3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // The detector's answer becomes the touch result. Because onDown returns true, down events
        // count as consumed and the rest of the gesture keeps arriving.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
