/*
 * Binds three unrelated form layouts with one class. Each constructor fixes bindingKind at 0, 1 or
 * 2 and stores its views in shared fields, many typed View or Object because the same field holds
 * different widgets per kind. The field names fit only the kind-0 form: under the other kinds
 * primaryButton, for example, is a DashboardBinding (kind 1) or an ImageView (kind 2). getRoot
 * reads bindingKind to choose and cast the root, so code that reads a field must first know the
 * kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.skydoves.powerspinner.PowerSpinnerView;

import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    /**
     * Only the three constructors assign this, so it is always 0, 1 or 2. Each getRoot cast
     * therefore matches the rootGroup type stored with that kind.
     */
    public final int bindingKind;

    /**
     * A LinearLayout under kind 0, a ConstraintLayout under kind 1 and a FrameLayout under kind 2.
     * It is the root for kinds 0 and 2 only.
     */
    public final ViewGroup rootGroup;

    /**
     * The root under kind 1. Under kinds 0 and 2 it is another ConstraintLayout from that layout,
     * not what getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * A LinearLayout, DashboardBinding or ConstraintLayout for kinds 0, 1 and 2; cast it according
     * to the kind.
     */
    public final Object linearHeader;

    public final Object primaryButton;

    public final TextView footerText;

    public final View secondaryButton;

    public final View spacerView;

    public final TextView summaryText;

    public final TextView detailText;

    public final View separatorView;

    /**
     * A SwitchMaterial under kind 0, a DashboardBinding under kind 1 and an ImageView under kind
     * 2.
     */
    public final Object switchView;

    public final View secondSwitch;

    /**
     * An EditText under kind 0 and a ConstraintLayout under kinds 1 and 2.
     */
    public final View inputField;

    /**
     * A RecyclerView under kind 0, a CircularProgressIndicator under kind 1 and an ImageView under
     * kind 2.
     */
    public final View itemsRecycler;

    public final View powerSpinner;

    /**
     * Kind 0: a LinearLayout root holding two switches, an EditText, a RecyclerView and a
     * PowerSpinnerView.
     */
    public SpinnerFormBinding(LinearLayout rootGroup, TextView titleText, Button primaryButton, ImageView iconView, TextView subtitleText, View spacerView, LinearLayout dividerView, SwitchMaterial switchView, Button secondaryButton, ConstraintLayout rootLayout, EditText inputField, View separatorView, TextView footerText, TextView summaryText, TextView detailText, RecyclerView itemsRecycler, PowerSpinnerView powerSpinner, LinearLayout linearHeader, SwitchMaterial secondSwitch) {
        this.bindingKind = 0;
        this.rootGroup = rootGroup;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.spacerView = spacerView;
        this.dividerView = dividerView;
        this.switchView = switchView;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.separatorView = separatorView;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.itemsRecycler = itemsRecycler;
        this.powerSpinner = powerSpinner;
        this.linearHeader = linearHeader;
        this.secondSwitch = secondSwitch;
    }

    /**
     * Kind 1: the first argument is the root. Several progress indicators and three
     * DashboardBinding sections fill the loosely typed fields.
     */
    public SpinnerFormBinding(ConstraintLayout rootLayout, ImageView iconView, ConstraintLayout rootGroup, TextView titleText, TextView subtitleText, CircularProgressIndicator dividerView, DashboardBinding linearHeader, DashboardBinding primaryButton, CircularProgressIndicator secondaryButton, ConstraintLayout spacerView, CircularProgressIndicator separatorView, DashboardBinding switchView, TextView footerText, ImageView secondSwitch, ConstraintLayout inputField, TextView summaryText, CircularProgressIndicator itemsRecycler, ConstraintLayout powerSpinner, TextView detailText) {
        this.bindingKind = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.rootGroup = rootGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.linearHeader = linearHeader;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.spacerView = spacerView;
        this.separatorView = separatorView;
        this.switchView = switchView;
        this.footerText = footerText;
        this.secondSwitch = secondSwitch;
        this.inputField = inputField;
        this.summaryText = summaryText;
        this.itemsRecycler = itemsRecycler;
        this.powerSpinner = powerSpinner;
        this.detailText = detailText;
    }

    /**
     * Kind 2: a FrameLayout root holding image and text views inside ConstraintLayouts. Here both
     * secondSwitch and powerSpinner are TextViews.
     */
    public SpinnerFormBinding(FrameLayout rootGroup, ConstraintLayout rootLayout, ImageView iconView, ImageView dividerView, TextView titleText, TextView subtitleText, ConstraintLayout linearHeader, ImageView primaryButton, TextView footerText, ConstraintLayout secondaryButton, ImageView spacerView, TextView summaryText, TextView detailText, ConstraintLayout separatorView, ImageView switchView, TextView secondSwitch, ConstraintLayout inputField, ImageView itemsRecycler, TextView powerSpinner) {
        this.bindingKind = 2;
        this.rootGroup = rootGroup;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linearHeader = linearHeader;
        this.primaryButton = primaryButton;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.spacerView = spacerView;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.separatorView = separatorView;
        this.switchView = switchView;
        this.secondSwitch = secondSwitch;
        this.inputField = inputField;
        this.itemsRecycler = itemsRecycler;
        this.powerSpinner = powerSpinner;
    }

    @Override
    public View getRoot() {
        // A kind-1 instance returns rootLayout directly. Kind 0 leaves the switch and casts
        // rootGroup to LinearLayout, and kind 2 takes the default branch and casts it to
        // FrameLayout.
        int n = this.bindingKind;
        ViewGroup viewGroup = this.rootGroup;
        switch (n) {
            default: {
                return (FrameLayout) viewGroup;
            }
            case 1: {
                return this.rootLayout;
            }
            case 0: {
                break;
            }
        }
        return (LinearLayout) viewGroup;
    }
}
