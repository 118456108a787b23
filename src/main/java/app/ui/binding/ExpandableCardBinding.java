/*
 * Wraps a single ExpandableCardView that is itself the layout root, so getRoot returns that card.
 * bindingKind is kept as given and does not affect getRoot.
 */
package app.ui.binding;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;

import androidx.viewbinding.ViewBinding;

public final class ExpandableCardBinding implements ViewBinding {

    public final ExpandableCardView cardView;

    public final int bindingKind;

    public ExpandableCardBinding(ExpandableCardView cardView, int bindingKind) {
        this.cardView =  cardView;
        this.bindingKind =  bindingKind;
    }

    @Override
    public View getRoot() {
        ExpandableCardView expandableCardView =  cardView;
        return expandableCardView;
    }

}
