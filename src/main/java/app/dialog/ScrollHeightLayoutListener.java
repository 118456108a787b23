/*
 * A layout listener that runs once and does one of two jobs for a MessageDialog, chosen by the
 * mode given at construction. Mode 0 caps the height of the dialog's scrolling detail view. Any
 * other mode asks the dialog to update its layout. In both cases the listener detaches itself on
 * its first call.
 */
package app.dialog;

import android.view.View;

import app.ui.binding.DriveTimeProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.common.MaxHeightScrollView;

public final class ScrollHeightLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final MessageDialog host;

    public ScrollHeightLayoutListener(MessageDialog messageDialog, int mode) {
        this.mode = mode;
        this.host = messageDialog;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        MessageDialog messageDialog = this.host;
        // mode 0 limits the scroll height, any other mode updates the dialog layout
        switch (mode) {
            case 0: {
                DriveTimeProgressBinding driveTimeProgressBinding;
                Intrinsics.checkNotNullParameter(view, "view");
                // The listener is removed before the height is applied, so resizing the scroll
                // view does not run this case again.
                view.removeOnLayoutChangeListener(this);
                driveTimeProgressBinding = messageDialog.binding;
                // A binding that was never assigned throws an uninitialized-property exception
                // instead of a plain null dereference.
                if (driveTimeProgressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaxHeightScrollView) driveTimeProgressBinding.detailView).setScrollMaxHeight(MessageDialog.calculateScrollMaxHeight(messageDialog));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // Detaching first keeps the layout update from triggering this listener again.
                view.removeOnLayoutChangeListener(this);
                MessageDialog.updateLayout(messageDialog);
                return;
        }
    }
}
