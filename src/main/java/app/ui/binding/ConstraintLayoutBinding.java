package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;

/**
 * The comment row of the defect report details (list_item_defect_details_comment_view): the
 * workshop's comment under its title and icon.
 */
public final class ConstraintLayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final View commentContainer;
    public final ImageView commentIcon;
    public final TextView description;
    public final TextView title;

    /** layoutType names the layout the views come from (0: the comment row). */
    public ConstraintLayoutBinding(ConstraintLayout root, View commentContainer, ImageView commentIcon,
            TextView description, TextView title, int layoutType) {
        this.root = root;
        this.rootView = root;
        this.commentContainer = commentContainer;
        this.commentIcon = commentIcon;
        this.description = description;
        this.title = title;
    }

    /** Layout 1, a trip figure row (list_item_trip_stat): its icon, label, value and empty-state dash. */
    public ImageView icon;
    public TextView labelText;
    public TextView labelValue;
    public View emptyStateIndicator;

    public ConstraintLayoutBinding(ConstraintLayout root, ImageView icon, TextView labelText, TextView labelValue,
            View emptyStateIndicator) {
        this(root, null, null, null, null, 1);
        this.icon = icon;
        this.labelText = labelText;
        this.labelValue = labelValue;
        this.emptyStateIndicator = emptyStateIndicator;
    }

    /** Inflates a trip figure row for parent, not attached to it. */
    public static ConstraintLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_trip_stat, parent, false);
        return new ConstraintLayoutBinding((ConstraintLayout) view, (ImageView) view.findViewById(R.id.icon),
                (TextView) view.findViewById(R.id.label_text), (TextView) view.findViewById(R.id.label_value),
                view.findViewById(R.id.empty_state_indicator));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
