/*
 * Binds a four-view card (arrow icon, info icon, a label and a title) either through bind or
 * through two fixed-variant constructors that map differently named views onto the same four
 * fields. bind looks the views up under the drivers-guide card ids, keeping the id being tried so
 * the first absent view is named in the exception, and tags the result as variant 4. The other
 * constructors set variant 2 or 3, and getRoot returns root whatever variant holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;

public final class VehicleInfoDaldaRenCardBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout root;

    public final ImageView arrowIcon;

    public final ImageView infoIcon;

    public final TextView testLabel;

    public final TextView titleText;

    public VehicleInfoDaldaRenCardBinding(ConstraintLayout rootView, ImageView arrowIcon, ImageView infoIcon, TextView testLabel, TextView titleText, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.testLabel = testLabel;
        this.titleText = titleText;
    }

    /**
     * rootView is cast to ConstraintLayout only after all four children are found, so a root of
     * another class throws ClassCastException rather than the missing-view message.
     */
    public static VehicleInfoDaldaRenCardBinding bind(View rootView) {
        int id = R.id.vehicle_info_drivers_guide_card_arrow_icon;
        ImageView arrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vehicle_info_drivers_guide_card_arrow_icon);
        if (arrowIcon != null) {
            id = R.id.vehicle_info_drivers_guide_card_info_icon;
            ImageView infoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vehicle_info_drivers_guide_card_info_icon);
            if (infoIcon != null) {
                id = R.id.vehicle_info_drivers_guide_card_test_label;
                TextView testLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vehicle_info_drivers_guide_card_test_label);
                if (testLabel != null) {
                    id = R.id.vehicle_info_drivers_guide_card_title;
                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vehicle_info_drivers_guide_card_title);
                    if (titleText != null) {
                        return new VehicleInfoDaldaRenCardBinding((ConstraintLayout) rootView, arrowIcon, infoIcon, testLabel, titleText, 4);
                    }
                }
            }
        }

        // Example: with the title view absent, the first three checks pass, id is the card title
        // id, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return switch (variant) {
            default -> root;
        };
    }

    /**
     * Variant 2: startIcon goes to arrowIcon, endIcon to infoIcon, description to testLabel and
     * actionText to titleText.
     */
    public VehicleInfoDaldaRenCardBinding(ConstraintLayout rootView, ImageView startIcon, TextView description, ImageView endIcon, TextView actionText) {
        this.variant = 2;
        this.root = rootView;
        this.arrowIcon = startIcon;
        this.testLabel = description;
        this.infoIcon = endIcon;
        this.titleText = actionText;
    }

    /**
     * Variant 3 puts its two TextViews first, which is what lets the compiler tell it from variant
     * 2; title lands in testLabel and progress in titleText.
     */
    public VehicleInfoDaldaRenCardBinding(ConstraintLayout rootView, TextView title, TextView progress, ImageView startIcon, ImageView endIcon) {
        this.variant = 3;
        this.root = rootView;
        this.testLabel = title;
        this.titleText = progress;
        this.arrowIcon = startIcon;
        this.infoIcon = endIcon;
    }
}
