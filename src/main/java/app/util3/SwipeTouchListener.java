package app.util3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import bh.g_2;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        // The gesture listener keeps this instance as its owner to call onSwipeLeft and
        // onSwipeRight.
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        g_2.o(view, "view");
        g_2.o(motionEvent, "motionEvent");
        // Down events always count as handled because onDown returns true.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
