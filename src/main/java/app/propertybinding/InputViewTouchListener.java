/*
 * Touch listener that stops the parent from intercepting a view's touch stream while a gesture is
 * in progress.
 */
package app.propertybinding;

import android.view.MotionEvent;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.common.InputView;

public final class InputViewTouchListener implements View.OnTouchListener {
    // Keeps the parent from intercepting touches until the gesture ends.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = InputView.DEFAULT_VALUE;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 strips the pointer index from the action; 1 is ACTION_UP, which hands
        // interception back to the parent. Returning false leaves the event to the view's own
        // handling.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
