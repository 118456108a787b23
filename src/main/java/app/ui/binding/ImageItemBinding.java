/*
 * Pairs a LinearLayout row with its ImageView and an integer variant that getRoot does not
 * consult; the LinearLayout is returned in every case.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {

    public final int variant;

    public final LinearLayout container;

    public final ImageView icon;

    public ImageItemBinding(LinearLayout rootView, ImageView icon, int variant) {
        this.variant = variant;
        this.container = rootView;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
