package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The filter (variant 0) and info (variant 1) toolbars of ScheduleToolbar: the Toolbar root, its right-hand
 * icon (binding) and its title (inflater), under the names ScheduleToolbar reads.
 */
public final class FilterToolbarBinding implements ViewBinding {
    public final Toolbar root;
    public final ImageView binding;
    public final TextView inflater;
    public final int variant;

    public FilterToolbarBinding(Toolbar root, ImageView binding, TextView inflater, int variant) {
        this.root = root;
        this.binding = binding;
        this.inflater = inflater;
        this.variant = variant;
    }

    @Override
    public Toolbar getRoot() {
        return root;
    }
}
