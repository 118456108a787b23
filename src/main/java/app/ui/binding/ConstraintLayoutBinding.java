package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

    public ConstraintLayout getRoot() {
        return root;
    }
}
