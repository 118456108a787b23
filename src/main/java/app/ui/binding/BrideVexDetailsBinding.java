/*
 * Holds direct references to the views of one details screen so callers can reach them without
 * looking them up by id. The constructor only stores the views it is given, and getRoot returns
 * the ConstraintLayout root, so every view must already exist when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class BrideVexDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout container;

    public final TextView description;

    public final CircularProgressIndicator progress;

    public final RecyclerView list;

    /**
     * Nested binding for a child layout; its own getRoot uses its type code to decide how its root
     * view is cast.
     */
    public final ItemViewBinding section;

    public final TextView subtitle;

    public final TextView title;

    public final TextView valueText;

    public BrideVexDetailsBinding(
            final ConstraintLayout rootView,
            final TextView title,
            final TextView subtitle,
            final ItemViewBinding section,
            final TextView valueText,
            final CircularProgressIndicator progress,
            final TextView description,
            final RecyclerView list,
            final LinearLayout container
    ) {
        root = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
        this.valueText = valueText;
        this.progress = progress;
        this.description = description;
        this.list = list;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
