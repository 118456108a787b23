/*
 * Swipe listener whose left and right swipe handlers do nothing; any other touch handling stays
 * with SwipeTouchListener.
 */
package app.trip;

import android.content.Context;

import app.util3.SwipeTouchListener;

public final class EmptySwipeListener extends SwipeTouchListener {
    @Override
    public final void onSwipeLeft() {
    }

    @Override
    public final void onSwipeRight() {
    }

    public EmptySwipeListener(Context context) {
        super(context);
    }
}
