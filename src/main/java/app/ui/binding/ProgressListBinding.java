/*
 * Keeps references for a layout that combines a list, a progress bar, a button, two linear
 * sections, several texts and two nested bindings. The constructor stores them in positional
 * order, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    /**
     * Despite its name, this is a nested ItemViewBinding, not an image; the plain ImageView is
     * imageView.
     */
    public final ItemViewBinding iconView;

    public final ProgressBar progressBar;

    public final RecyclerView itemsRecycler;

    public final Button actionButton;

    /**
     * A nested ViewHolderBinding, whose getRoot depends on the bindingKind it was built with.
     */
    public final ViewHolderBinding nestedBinding;

    public final LinearLayout headerLayout;

    public final TextView subtitleText;

    public final TextView footerText;

    public final ImageView imageView;

    /**
     * Parameter names do not match the fields; for example, powerSpinner fills titleText and
     * doorStatus fills actionButton. Argument order alone decides placement.
     */
    public ProgressListBinding(ConstraintLayout rootLayout, LinearLayout carView, TextView powerSpinner, ItemViewBinding carIcon, ProgressBar progressBar, RecyclerView scrollView, Button doorStatus, ViewHolderBinding fuel, LinearLayout weather, TextView topPurchases, TextView text, ImageView topLeaderboards) {
        this.rootLayout = rootLayout;
        this.contentLayout = carView;
        this.titleText = powerSpinner;
        this.iconView = carIcon;
        this.progressBar = progressBar;
        this.itemsRecycler = scrollView;
        this.actionButton = doorStatus;
        this.nestedBinding = fuel;
        this.headerLayout = weather;
        this.subtitleText = topPurchases;
        this.footerText = text;
        this.imageView = topLeaderboards;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
