package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;

import e3.q_2;
import bindings.ToolbarBinding;

public final class CardArrowBinding implements ToolbarBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView arrowIcon;

    public final TextView titleText;

    /**
     * expendHeader becomes arrowIcon and tvInfo becomes titleText.
     */
    public CardArrowBinding(ConstraintLayout rootLayout, ImageView expendHeader, TextView tvInfo, int bindingKind) {
        this.rootLayout =  rootLayout;
        this.arrowIcon =  expendHeader;
        this.titleText =  tvInfo;
    }

    /**
     * rootView must be a ConstraintLayout. id moves to each view as it is checked, so the
     * exception names the first missing one: card_arrow before title.
     */
    public static CardArrowBinding bind(View rootView) {
        int id =  R.id.card_arrow;
        ImageView arrowImage =  (ImageView) q_2.g(rootView, R.id.card_arrow);
        if (arrowImage != null) {
            id =  R.id.title;
            TextView title =  (TextView) q_2.g(rootView, R.id.title);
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
