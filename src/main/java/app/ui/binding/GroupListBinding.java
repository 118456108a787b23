/*
 * Holds the views of a titled list section with loading progress: a header binding, an icon, a
 * ProgressBar, a Group, a RecyclerView and a title. The constructor sets them all once, and
 * getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GroupListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * A nested binding, not a View; its views are reached through it.
     */
    public final ItemViewBinding headerView;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    /**
     * A Group that shows or hides all the views it references as one.
     */
    public final Group groupView;

    public final RecyclerView itemsRecycler;

    public final TextView titleText;

    public GroupListBinding(ConstraintLayout rootLayout, ItemViewBinding header, ImageView buBrands, ProgressBar progress, Group parent, RecyclerView listDisplayBrands, TextView txtDisplayBrands) {
        this.rootLayout = rootLayout;
        this.headerView = header;
        this.iconView = buBrands;
        this.progressBar = progress;
        this.groupView = parent;
        this.itemsRecycler = listDisplayBrands;
        this.titleText = txtDisplayBrands;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
