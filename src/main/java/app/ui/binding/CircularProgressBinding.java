/*
 * Keeps the views of a section built around a circular progress indicator, a list, a header and
 * several texts, all filled by one constructor. getRoot returns the ConstraintLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CircularProgressBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final RecyclerView itemsRecycler;

    /**
     * A ConstraintLayout Group, which switches the visibility of the views it references together
     * and draws nothing itself.
     */
    public final Group groupView;

    /**
     * A nested binding whose own views are reached through it; it is not a View in this layout.
     */
    public final ItemViewBinding headerView;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final CircularProgressIndicator progressIndicator;

    public final TextView footerText;

    public final TextView detailText;

    /**
     * Argument names do not match the fields. For example, imageViewCarStatus is stored as
     * progressIndicator and txtVisitWorkshopBtn as footerText, so callers must pass views in this
     * positional order.
     */
    public CircularProgressBinding(ConstraintLayout rootLayout, Button constButton, RecyclerView recyclerView, Group group, ItemViewBinding header, ImageView ivCarImage, TextView buMyDayGreetingTitle, TextView tvMyDayCarMessage, CircularProgressIndicator imageViewCarStatus, TextView txtVisitWorkshopBtn, TextView mainTextHeaderV2) {
        this.rootLayout = rootLayout;
        this.actionButton = constButton;
        this.itemsRecycler = recyclerView;
        this.groupView = group;
        this.headerView = header;
        this.iconView = ivCarImage;
        this.titleText = buMyDayGreetingTitle;
        this.subtitleText = tvMyDayCarMessage;
        this.progressIndicator = imageViewCarStatus;
        this.footerText = txtVisitWorkshopBtn;
        this.detailText = mainTextHeaderV2;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
