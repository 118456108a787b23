/*
 * Passes a child drawable's redraw and scheduling callbacks on to a DrawableWrapper, so the
 * wrapper invalidates, schedules and unschedules itself in response. The constructor fixes mode at
 * 1, so each method takes its default branch and treats target as that wrapper.
 */
package drawable;

import android.graphics.drawable.Drawable;

import graphics.DrawableWrapper;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int mode;
    public final Object target;

    public DrawableCallbackAdapter(DrawableWrapper drawableWrapper) {
        this.mode = 1;
        this.target = drawableWrapper;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((DrawableWrapper) this.target).invalidateSelf();
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((DrawableWrapper) this.target).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((DrawableWrapper) this.target).unscheduleSelf(runnable);
                return;
        }
    }
}
