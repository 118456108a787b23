/*
 * One class serves three different quest-card layouts. Each constructor records which one through
 * a fixed bindingKind of 1, 2 or 0, and spreads its views across shared fields typed as View or
 * Object, so the same field can hold a different widget per layout. Callers must know the kind
 * before casting a field: barView, for example, holds a TextView under kind 1, a ProgressBar under
 * kind 2 and a RecyclerView under kind 0. getRoot uses the kind to pick which stored view is the
 * layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.mobile.ui.garnetor.custom_views.MyDayQuestListView;

import androidx.viewbinding.ViewBinding;

public final class QuestBinding implements ViewBinding {
    /**
     * Set only by the constructors: 1 for the layout rooted in a plain View, and 2 or 0 for the
     * two rooted in a ConstraintLayout. getRoot branches on it.
     */
    public final int bindingKind;

    public final View rootView;

    public final View iconView;

    public final ConstraintLayout rootLayout;

    /**
     * Object because it holds an ImageView under kind 1, a LinearLayout under kind 2 and a
     * DriveTimeProgressBinding under kind 0.
     */
    public final Object questHeader;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView footerText;

    /**
     * Holds a TextView under kind 1, a CardArrowBinding under kind 2 and a
     * DriveTimeProgressBinding under kind 0; cast it according to the kind before use.
     */
    public final Object questHeaderBinding;

    public final View barView;

    public final View questListView;

    public final View dividerView;

    public final View frameView;

    /**
     * Kind 1: the first argument is the root. Here rootLayout holds the sightsContainer
     * ConstraintLayout, not the root.
     */
    public QuestBinding(View root, ImageView progressBar, ConstraintLayout sightsContainer, ImageView headerBarClearButton, ConstraintLayout lvQuests, TextView dayFeedbackCard, TextView daySpinnerDescription, TextView spinnerDayHeader, TextView header, TextView progressNumberText, TextView questDetails, TextView hourUsageProgressText, View divider, FrameLayout guidanceContainer) {
        this.bindingKind = 1;
        this.rootView = root;
        this.iconView = progressBar;
        this.rootLayout = sightsContainer;
        this.questHeader = headerBarClearButton;
        this.contentLayout = lvQuests;
        this.titleText = dayFeedbackCard;
        this.subtitleText = daySpinnerDescription;
        this.detailText = spinnerDayHeader;
        this.footerText = header;
        this.questHeaderBinding = progressNumberText;
        this.barView = questDetails;
        this.questListView = hourUsageProgressText;
        this.dividerView = divider;
        this.frameView = guidanceContainer;
    }

    /**
     * Kind 2: rootView holds the sightsContainer Group, so it must not be treated as the layout
     * root; getRoot returns rootLayout instead.
     */
    public QuestBinding(ConstraintLayout rootLayout, LinearLayout dayFeedbackCard, TextView daySpinnerDescription, CardArrowBinding spinnerDayHeader, TextView header, ConstraintLayout progressNumberText, TextView questCardShowMore, Group questDetails, TextView questListHeader, Barrier hourUsageProgressText, ProgressBar progressBar, Group sightsContainer, TextView lvQuests, MyDayQuestListView questList) {
        this.bindingKind = 2;
        this.rootLayout = rootLayout;
        this.questHeader = dayFeedbackCard;
        this.titleText = daySpinnerDescription;
        this.questHeaderBinding = spinnerDayHeader;
        this.subtitleText = header;
        this.contentLayout = progressNumberText;
        this.detailText = questCardShowMore;
        this.frameView = questDetails;
        this.footerText = questListHeader;
        this.iconView = hourUsageProgressText;
        this.barView = progressBar;
        this.rootView = sightsContainer;
        this.dividerView = lvQuests;
        this.questListView = questList;
    }

    /**
     * Kind 0: two parameters share the spinnerDayHeader name. The View one fills rootView, and the
     * TextView spinnerDayHeader2 fills footerText.
     */
    public QuestBinding(ConstraintLayout rootLayout, DriveTimeProgressBinding headerBarClearButton, RecyclerView daySpinnerDescription, View spinnerDayHeader, TextView header, ConstraintLayout progressNumberText, DriveTimeProgressBinding questCardShowMore, View questDetails, TextView questListHeader, TextView hourUsageProgressText, View progressBar, Group sightsContainer, ImageView lvQuests, TextView spinnerDayHeader2) {
        this.bindingKind = 0;
        this.rootLayout = rootLayout;
        this.questHeader = headerBarClearButton;
        this.barView = daySpinnerDescription;
        this.rootView = spinnerDayHeader;
        this.titleText = header;
        this.contentLayout = progressNumberText;
        this.questHeaderBinding = questCardShowMore;
        this.dividerView = questDetails;
        this.subtitleText = questListHeader;
        this.detailText = hourUsageProgressText;
        this.questListView = progressBar;
        this.frameView = sightsContainer;
        this.iconView = lvQuests;
        this.footerText = spinnerDayHeader2;
    }

    @Override
    public View getRoot() {
        // Kind 1 breaks out to return rootView; every other value returns rootLayout. For example,
        // a kind-2 or kind-0 instance returns its first constructor argument.
        switch (this.bindingKind) {
            default: {
                return this.rootLayout;
            }
            case 1: {
                break;
            }
        }
        return this.rootView;
    }
}
