package app.trip;

import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;

import app.ui.binding.ViewHolderBinding;

import z3.s1_2;

/**
 * primaryView must be an ExpandableCardView, or the cast throws ClassCastException.
 */
public final class ExpandableCardViewHolder extends s1_2 {
    public final ViewHolderBinding binding;

    public ExpandableCardViewHolder(ViewHolderBinding parameter) {
        super((ExpandableCardView) parameter.primaryView);
        this.binding = parameter;
    }
}
