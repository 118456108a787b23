package app.util3;

import android.view.View;

import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import kotlin.jvm.functions.Function0;

import q6.e_2;

public final class ViewResultCallback implements e_2 {
    public final Function0 resetAction;
    public final Function0 resultAction;
    public final View view;

    public ViewResultCallback(View view, Function0 resetAction, Function0 resultAction) {
        this.view = view;
        this.resetAction = resetAction;
        this.resultAction = resultAction;
    }

    /**
     * The view is hidden before resultAction runs; b() reverses this, showing the view before
     * resetAction runs.
     */
    @Override
    public final void a(Object result) {
        ViewUtils.hideView(this.view);
        this.resultAction.invoke();
    }

    @Override
    public final void b() {
        ViewUtils.showView(this.view);
        this.resetAction.invoke();
    }
}
