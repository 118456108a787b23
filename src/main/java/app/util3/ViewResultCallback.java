/*
 * Glide request listener that changes a view's visibility based on the load result, then runs the
 * matching action: resultAction on success and resetAction on failure.
 */
package app.util3;

import android.view.View;

import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

public final class ViewResultCallback implements RequestListener<Drawable> {
    public final Function0 resetAction;
    public final Function0 resultAction;
    public final View view;

    public ViewResultCallback(View view, Function0 resetAction, Function0 resultAction) {
        this.view = view;
        this.resetAction = resetAction;
        this.resultAction = resultAction;
    }

    /**
     * The view is hidden before resultAction runs; onLoadFailed reverses this, showing the view before
     * resetAction runs.
     */
    @Override
    public final boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewUtils.hideView(this.view);
        this.resultAction.invoke();
        // Returning false lets Glide deliver the drawable to its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ViewUtils.showView(this.view);
        this.resetAction.invoke();
        // Returning false lets Glide continue its normal failure handling on the target, such as
        // showing an error drawable.
        return false;
    }
}
