/*
 * A material button that carries a no-argument callback in onDismiss, exposed through onClick
 * accessors, and a cancelable flag. Neither field is read or invoked within this class.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

public final class CallbackView extends MaterialButton {
    public static final int $stable = 0;
    public Function0 onDismiss;
    public boolean cancelable;

    public CallbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The name Kotlin callers use for onDismiss: the button's click callback. */
    public Function0 getOnClick() {
        return onDismiss;
    }

    public void setOnClick(Function0 onClick) {
        this.onDismiss = onClick;
    }
}
