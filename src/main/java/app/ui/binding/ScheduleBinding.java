/*
 * Gathers the views of a schedule form in a LinearLayout root, which getRoot returns: three
 * spinner bindings, two departure-time bindings, a progress bar, an image and several texts. All
 * fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScheduleBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * Like secondSpinner and thirdSpinner, this is a nested binding whose views are reached
     * through it. thirdSpinner is the constructor's last argument, not its fifth.
     */
    public final ItemViewBinding firstSpinner;

    public final ItemViewBinding secondSpinner;

    public final LinearLayout contentLayout;

    public final ImageView iconView;

    public final TextView detailText;

    public final TextView summaryText;

    /**
     * firstTimeWidget receives departureEarliest and secondTimeWidget receives departureLatest, so
     * the earliest and latest rows keep that order.
     */
    public final DepartureItemBinding firstTimeWidget;

    public final TextView footerText;

    public final DepartureItemBinding secondTimeWidget;

    public final ItemViewBinding thirdSpinner;

    /**
     * Brand-named parameters feed generic fields: brandIconImageView becomes iconView,
     * brandNameTextView becomes detailText, descriptionTextView becomes summaryText and
     * gearsTextView becomes footerText.
     */
    public ScheduleBinding(LinearLayout rootLayout, ProgressBar progressBar, TextView titleText, ItemViewBinding firstSpinner, ItemViewBinding secondSpinner, LinearLayout contentLayout, ImageView brandIconImageView, TextView brandNameTextView, TextView descriptionTextView, DepartureItemBinding departureEarliest, TextView gearsTextView, DepartureItemBinding departureLatest, ItemViewBinding thirdSpinner) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.contentLayout = contentLayout;
        this.iconView = brandIconImageView;
        this.detailText = brandNameTextView;
        this.summaryText = descriptionTextView;
        this.firstTimeWidget = departureEarliest;
        this.footerText = gearsTextView;
        this.secondTimeWidget = departureLatest;
        this.thirdSpinner = thirdSpinner;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
