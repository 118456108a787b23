/*
 * Holds views of a screen built around an expandable card: a loading progress bar, a scroll view
 * with content and footer layouts, several containers and value labels, and one nested
 * ItemViewBinding. The constructor only stores what it receives, so the caller must locate every
 * view and pass them in parameter order. Many arguments share the LinearLayout, ConstraintLayout
 * or TextView types, so a swap compiles without error. getRoot returns the constraint root passed
 * first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;
import androidx.viewbinding.ViewBinding;

public final class ExpandableCardBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ExpandableCardView expandableCard;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    /**
     * Nested binding: the header's own views are reached through its fields, not through this
     * class.
     */
    public final ItemViewBinding headerSection;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout topContainer;

    public final LinearLayout sectionLayout;

    public final ConstraintLayout bottomContainer;

    public final LinearLayout listLayout;

    public final TextView primaryValue;

    public final TextView secondaryValue;

    public final ConstraintLayout extraContainer;

    /**
     * No null checks are made; a null argument is stored as is and fails later at first use.
     */
    public ExpandableCardBinding2(ConstraintLayout rootView, ExpandableCardView expandableCard, ProgressBar progressBar, ScrollView scrollView, LinearLayout contentLayout, LinearLayout footerLayout, ItemViewBinding headerSection, TextView titleText, TextView subtitleText, ConstraintLayout topContainer, LinearLayout sectionLayout, ConstraintLayout bottomContainer, LinearLayout listLayout, TextView primaryValue, TextView secondaryValue, ConstraintLayout extraContainer) {
        this.rootLayout = rootView;
        this.expandableCard = expandableCard;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerSection = headerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topContainer = topContainer;
        this.sectionLayout = sectionLayout;
        this.bottomContainer = bottomContainer;
        this.listLayout = listLayout;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.extraContainer = extraContainer;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
