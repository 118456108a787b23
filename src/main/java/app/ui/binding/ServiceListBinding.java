/*
 * Holds references for a list screen with a header binding, a RecyclerView, a loading ProgressBar,
 * an action button and several texts. The root ConstraintLayout is kept in a field named rootView,
 * which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ServiceListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemsRecycler;

    /**
     * A nested binding, not a View; its views are reached through it.
     */
    public final ItemViewBinding headerView;

    public final LinearLayout contentLayout;

    public final TextView summaryText;

    public final TextView detailText;

    public final ProgressBar loadingIndicator;

    public final Button actionButton;

    public final TextView footerText;

    /**
     * textAge fills detailText and startUpdateDownload fills actionButton; each argument's
     * position, not its name, decides the field.
     */
    public ServiceListBinding(ConstraintLayout rootView, TextView titleText, TextView subTitle, RecyclerView recyclerView, ItemViewBinding header, LinearLayout linearLayout, TextView summary, TextView textAge, ProgressBar loadingIndicator, Button startUpdateDownload, TextView footer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subTitle;
        this.itemsRecycler = recyclerView;
        this.headerView = header;
        this.contentLayout = linearLayout;
        this.summaryText = summary;
        this.detailText = textAge;
        this.loadingIndicator = loadingIndicator;
        this.actionButton = startUpdateDownload;
        this.footerText = footer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
