/*
 * Holds a row's root ConstraintLayout together with an icon and two texts. getRoot always returns
 * the root, whatever bindingKind holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ExpandableItemBinding implements ViewBinding {

    public final int bindingKind;

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView detailText;

    /**
     * bindingKind is stored as given; nothing here limits its range.
     */
    public ExpandableItemBinding(ConstraintLayout rootLayout, ImageView iconView, TextView titleText, TextView detailText, int bindingKind) {
        this.bindingKind = bindingKind;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    /**
     * Takes the title before the icon, the reverse of the other constructor's order. It also fixes
     * bindingKind at 2 instead of taking it as an argument.
     */
    public ExpandableItemBinding(ConstraintLayout rootLayout, TextView titleText, ImageView iconView, TextView detailText) {
        this.bindingKind = 2;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        int n = this.bindingKind;
        return this.rootLayout;
    }

}
