/*
 * Wraps a LinearLayout root together with a caller-supplied int type code; getRoot returns that
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
    public final int type;

    public final LinearLayout root;

    public LinearItemBinding(final LinearLayout rootView, final int type) {
        this.type = type;
        root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
