/*
 * Holds the views of a status card that comes in two shapes, each with its own constructor, and
 * stores both in View-typed or ViewGroup-typed fields. The first takes a Barrier, a text input, a
 * Group, a circular progress indicator and a ConstraintLayout footer. The second takes a
 * Guideline, an ImageView, LinearLayout containers and any views for the barrier and input slots.
 * Because argument order also differs, the static types of the second and third arguments decide
 * which overload runs. Callers must know which constructor built an instance before casting
 * indicatorView, secondaryIcon, footerContainer or detailContainer.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    /**
     * A Barrier from the first constructor, any View from the second.
     */
    public final View barrierView;

    public final View inputField;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ImageView iconView;

    public final View indicatorView;

    public final View secondaryIcon;

    public final TextView footerText;

    public final TextView footerValue;

    public final ViewGroup footerContainer;

    public final View detailContainer;

    public final TextView detailText;

    /**
     * In this shape detailText comes before detailContainer, and detailContainer is a TextView.
     */
    public StatusCardBinding(ConstraintLayout rootView, Barrier barrierView, TextInputEditText inputField, TextView titleText, TextView subtitleText, TextView valueText, ImageView iconView, Group secondaryIcon, CircularProgressIndicator indicatorView, TextView footerText, TextView footerValue, ConstraintLayout footerContainer, TextView detailText, TextView detailContainer) {
        this.root = rootView;
        this.titleText = titleText;
        this.barrierView = barrierView;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.indicatorView = indicatorView;
        this.secondaryIcon = secondaryIcon;
        this.footerText = footerText;
        this.footerValue = footerValue;
        this.footerContainer = footerContainer;
        this.detailContainer = detailContainer;
        this.detailText = detailText;
    }

    /**
     * Here detailContainer precedes detailText and is a LinearLayout, while indicatorView holds a
     * Guideline.
     */
    public StatusCardBinding(ConstraintLayout rootView, TextView titleText, View barrierView, View inputField, TextView subtitleText, TextView valueText, ImageView iconView, Guideline indicatorView, ImageView secondaryIcon, TextView footerText, TextView footerValue, LinearLayout footerContainer, LinearLayout detailContainer, TextView detailText) {
        this.root = rootView;
        this.titleText = titleText;
        this.barrierView = barrierView;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.indicatorView = indicatorView;
        this.secondaryIcon = secondaryIcon;
        this.footerText = footerText;
        this.footerValue = footerValue;
        this.footerContainer = footerContainer;
        this.detailContainer = detailContainer;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
