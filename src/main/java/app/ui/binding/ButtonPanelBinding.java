/*
 * Groups a panel's text views, action button and three nested bindings behind final fields set
 * once by the constructor. The nested summaryPanel, chargeSlot and timerSlot expose their own
 * views, so callers reach those through them, and getRoot hands back the constraint root for
 * attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayout bodyLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final Button actionButton;

    public final TextViewBinding summaryPanel;

    public final DashboardBinding chargeSlot;

    public final ViewHolderBinding timerSlot;

    public final TextView statusText;

    /**
     * Nothing is looked up here, so callers must pass views in this exact order; several arguments
     * share the TextView type, and swapping two still compiles.
     */
    public ButtonPanelBinding(ConstraintLayout rootView, LinearLayout bodyLayout, TextView primaryText, TextView secondaryText, Button actionButton, TextViewBinding summaryPanel, DashboardBinding chargeSlot, ViewHolderBinding timerSlot, TextView statusText) {
        this.rootLayout = rootView;
        this.bodyLayout = bodyLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.summaryPanel = summaryPanel;
        this.chargeSlot = chargeSlot;
        this.timerSlot = timerSlot;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
