/*
 * A layout listener that runs once. On the first layout of its view, it tells the owning
 * MessageDialog that a button was added and whether that button is the last one.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemLayoutListener implements View.OnLayoutChangeListener {
    public final MessageDialog host;
    public final CallbackView button;
    public final int index;

    public LastItemLayoutListener(MessageDialog messageDialog, CallbackView button, int index) {
        this.host = messageDialog;
        this.button = button;
        this.index = index;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so later layout passes do not report the same button
        // again.
        view.removeOnLayoutChangeListener(this);
        MessageDialog messageDialog = this.host;
        int size = messageDialog.buttons.size();
        // whether this button is the last one in the dialog
        z = this.index == size - 1;
        MessageDialog.onButtonAdded(messageDialog, this.button, z);
    }
}
