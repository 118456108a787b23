/*
 * Glide target that passes each loaded Drawable to a callback. onLoadCleared is empty, so the
 * callback is not told when the load is cleared.
 */
package app.util3;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.target.CustomTarget;

public final class DrawableTarget extends CustomTarget<Drawable> {
    public final Function1 callback;

    @Override
    public final void onResourceReady(Drawable result, com.bumptech.glide.request.transition.Transition transition) {
        this.callback.invoke(result);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public DrawableTarget(Function1 callback) {
        this.callback = callback;
    }
}
