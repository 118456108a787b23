/*
 * Binds a layout that holds an arrow image and a title text. bind finds both children by ID and
 * wraps them, and it fails fast if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardArrowBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView arrowIcon;

    public final TextView titleText;

    public CardArrowBinding(ConstraintLayout rootLayout, ImageView expendHeader, TextView tvInfo, int bindingKind) {
        this.rootLayout =  rootLayout;
        this.arrowIcon =  expendHeader;
        this.titleText =  tvInfo;
    }

    /**
     * id always names the child looked up last, so the message names the first missing one. With
     * card_arrow absent, it reports card_arrow and never checks title. The root is cast to
     * ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static CardArrowBinding bind(View rootView) {
        int id =  R.id.card_arrow;
        ImageView arrowImage =  (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_arrow);
        if (arrowImage != null) {
            id =  R.id.title;
            TextView title =  (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                return new CardArrowBinding((ConstraintLayout) rootView, arrowImage, title, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
