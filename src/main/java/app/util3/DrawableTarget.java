package app.util3;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import r6.c_2;

public final class DrawableTarget extends c_2 {
    public final Function1 callback;

    /**
     * Passes the loaded result to the callback unchanged; the drawable override below deliberately
     * does nothing.
     */
    @Override
    public final void a(Object result) {
        this.callback.invoke(result);
    }

    @Override
    public final void i(Drawable drawable) {
    }

    public DrawableTarget(Function1 callback) {
        this.callback = callback;
    }
}
