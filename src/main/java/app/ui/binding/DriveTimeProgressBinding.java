/*
 * Shares one binding type among many layouts, using a root plus five generic view slots and
 * primaryText. Each constructor records a variant number, and getRoot casts rootView to the layout
 * class that number implies, mostly by delegating to getConstraintRoot or getLinearRoot. bind and
 * bindSupport look up required children by id in order, throw NullPointerException naming the
 * first missing one, and produce variants 0 and 7. Two constructors take the variant from the
 * caller and the others fix it, so the variant must agree with the real root class or the cast in
 * getRoot fails.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.MapStyleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DriveTimeProgressBinding implements ViewBinding {
    // Identifies which layout this binding holds; decides how the root view is cast
    public final int variant;

    /**
     * Every constructor sets this field. Its real class decides which getter can be used without a
     * ClassCastException.
     */
    public final View rootView;

    /**
     * Holds the maximum remaining time text in variant 0 and the support description in variant 7.
     */
    public final TextView primaryText;

    /**
     * Holds the title in variant 0 and the support title in variant 7.
     */
    public final View secondView;

    /**
     * Typed Object because variant 7 keeps the phone item's SupportItemBinding here rather than a
     * View. Variant 0 keeps the remaining-time TextView here.
     */
    public final Object secondContent;

    /**
     * Holds the icon in variant 0. In variant 7 it holds the root LinearLayout a second time.
     */
    public final View firstView;

    /**
     * Typed Object because variant 7 keeps the email item's SupportItemBinding here. Variant 0
     * keeps the LinearProgressIndicator here.
     */
    public final Object firstContent;

    /**
     * Accepts any ViewGroup root together with a caller-chosen variant, and bind uses it with 0.
     * The root must match what getRoot casts to for that variant, for example a FrameLayout for 1
     * or a ConstraintLayout for 3, 6, 8 or 13.
     */
    public DriveTimeProgressBinding(ViewGroup rootView0, View firstView0, View firstContent0, TextView primaryText0,
            View secondView0, View secondContent0, int variant0) {
        variant = variant0;
        rootView = rootView0;
        firstView = firstView0;
        firstContent = firstContent0;
        primaryText = primaryText0;
        secondView = secondView0;
        secondContent = secondContent0;
    }

    /**
     * Checks five ids in order and stops at the first absent one. Example: with the title missing,
     * id still holds drive_time_progress_bar_view_title when the nested checks fall through, so
     * the message names that id.
     */
    public static DriveTimeProgressBinding bind(View view) {
        int id = R.id.drive_time_progress_bar_view_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.drive_time_progress_bar_view_icon);
        if (icon != null) {
            id = R.id.drive_time_progress_bar_view_linear_progress;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view,
                    R.id.drive_time_progress_bar_view_linear_progress);
            if (progressIndicator != null) {
                id = R.id.drive_time_progress_bar_view_max_remaining_time;
                TextView maxRemainingTime = (TextView) ViewBindings.findChildViewById(view,
                        R.id.drive_time_progress_bar_view_max_remaining_time);
                if (maxRemainingTime != null) {
                    id = R.id.drive_time_progress_bar_view_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view,
                            R.id.drive_time_progress_bar_view_title);
                    if (title != null) {
                        id = R.id.drive_time_progress_view_remaining_time;
                        TextView remainingTime = (TextView) ViewBindings.findChildViewById(view,
                                R.id.drive_time_progress_view_remaining_time);
                        if (remainingTime != null) {
                            // Resolves to the ViewGroup constructor, because a
                            // LinearProgressIndicator is not a TextView. The icon goes to
                            // firstView, the progress indicator to firstContent, the max remaining
                            // time to primaryText, the title to secondView and the remaining time
                            // to secondContent.
                            return new DriveTimeProgressBinding((ConstraintLayout) view, icon, progressIndicator,
                                    maxRemainingTime, title, remainingTime, 0);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Finds the description, the two included item views and the title, and produces variant 7.
     * Each included view is handed to SupportItemBinding.bind as soon as it is found, before the
     * next lookup runs.
     */
    public static DriveTimeProgressBinding bindSupport(View view) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException rather than the missing-view message.
        LinearLayout layout = (LinearLayout) view;
        int id = R.id.support_description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.support_description);
        if (description != null) {
            id = R.id.support_email_item;
            View emailItemView = ViewBindings.findChildViewById(view, R.id.support_email_item);
            if (emailItemView != null) {
                SupportItemBinding emailItem = SupportItemBinding.bind(emailItemView);
                id = R.id.support_phone_item;
                View phoneItemView = ViewBindings.findChildViewById(view, R.id.support_phone_item);
                if (phoneItemView != null) {
                    SupportItemBinding phoneItem = SupportItemBinding.bind(phoneItemView);
                    id = R.id.support_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.support_title);
                    if (title != null) {
                        // The root is passed twice and becomes both rootView and firstView. The
                        // email and phone bindings land in firstContent and secondContent.
                        return new DriveTimeProgressBinding(layout, layout, description, emailItem, phoneItem, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        View rootView = this.rootView;
        // Example: variant 12 returns rootView cast to NestedScrollView and variant 1 returns it
        // cast to FrameLayout. Variants 9 and 14, and any other unlisted value, return rootView
        // with no cast.
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (FrameLayout) rootView;
            case 2:
                return getLinearRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getLinearRoot();
            case 5:
                return getConstraintRoot();
            case 6:
                return getConstraintRoot();
            case 7:
                return getLinearRoot();
            case 8:
                return getConstraintRoot();
            case 10:
                return getConstraintRoot();
            case 11:
                return getLinearRoot();
            case 12:
                return (NestedScrollView) rootView;
            case 13:
                return getConstraintRoot();
            default:
                return rootView;
        }
    }

    /**
     * Every branch, including default, casts rootView to LinearLayout, so a root of any other
     * class throws ClassCastException. getRoot reaches this method for variants 2, 4, 7 and 11.
     */
    public final LinearLayout getLinearRoot() {
        int variant = this.variant;
        View rootView = this.rootView;
        switch (variant) {
            case 2:
                return (LinearLayout) rootView;
            case 4:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Every branch casts rootView to ConstraintLayout. getRoot reaches this method for variants 0,
     * 3, 5, 6, 8, 10 and 13.
     */
    public final ConstraintLayout getConstraintRoot() {
        int variant = this.variant;
        View rootView = this.rootView;
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * The second constructor with a caller-chosen variant. It requires a ConstraintLayout root and
     * TextViews for primaryText and secondView.
     */
    public DriveTimeProgressBinding(ConstraintLayout rootView0, View firstView0, TextView primaryText0,
            View firstContent0, TextView secondView0, View secondContent0, int variant0) {
        variant = variant0;
        rootView = rootView0;
        firstView = firstView0;
        primaryText = primaryText0;
        firstContent = firstContent0;
        secondView = secondView0;
        secondContent = secondContent0;
    }

    /**
     * Variant 14 accepts any View as root, and getRoot's default branch returns it unchanged.
     */
    public DriveTimeProgressBinding(View rootView0, TextView primaryText0, TextView secondView0,
            TextView secondContent0, TextView firstView0, LinearLayout firstContent0) {
        variant = 14;
        rootView = rootView0;
        primaryText = primaryText0;
        secondView = secondView0;
        secondContent = secondContent0;
        firstView = firstView0;
        firstContent = firstContent0;
    }

    /**
     * Variant 7, the form bindSupport builds. Its two content slots hold bindings, not views.
     */
    public DriveTimeProgressBinding(LinearLayout rootView0, LinearLayout firstView0, TextView primaryText0,
            SupportItemBinding firstContent0, SupportItemBinding secondContent0, TextView secondView0) {
        variant = 7;
        rootView = rootView0;
        firstView = firstView0;
        primaryText = primaryText0;
        firstContent = firstContent0;
        secondContent = secondContent0;
        secondView = secondView0;
    }

    /**
     * Variant 4, with a LinearLayout root that getLinearRoot returns.
     */
    public DriveTimeProgressBinding(LinearLayout rootView0, LinearLayout firstContent0, ImageView firstView0,
            ImageView secondContent0, TextView primaryText0, TextView secondView0) {
        variant = 4;
        rootView = rootView0;
        firstContent = firstContent0;
        firstView = firstView0;
        secondContent = secondContent0;
        primaryText = primaryText0;
        secondView = secondView0;
    }

    /**
     * Variant 2, also read through getLinearRoot. It stores a TextInputLayout in firstView and a
     * TextInputEditText in firstContent.
     */
    public DriveTimeProgressBinding(LinearLayout rootView0, TextView primaryText0, TextInputLayout firstView0,
            TextInputEditText firstContent0, View secondContent0, TextView secondView0) {
        variant = 2;
        rootView = rootView0;
        primaryText = primaryText0;
        firstView = firstView0;
        firstContent = firstContent0;
        secondContent = secondContent0;
        secondView = secondView0;
    }

    /**
     * Variant 10, with a ConstraintLayout root returned through getConstraintRoot.
     */
    public DriveTimeProgressBinding(ConstraintLayout rootView0, ConstraintLayout firstContent0, TextView primaryText0,
            TextView secondView0, ImageView firstView0, TextView secondContent0) {
        variant = 10;
        rootView = rootView0;
        firstContent = firstContent0;
        primaryText = primaryText0;
        secondView = secondView0;
        firstView = firstView0;
        secondContent = secondContent0;
    }

    /**
     * Variant 12. The NestedScrollView root is cast directly in getRoot, and two MapStyleView
     * instances fill firstContent and secondView.
     */
    public DriveTimeProgressBinding(NestedScrollView rootView0, ImageView firstView0, MapStyleView firstContent0,
            MapStyleView secondView0, TextView primaryText0, View secondContent0) {
        variant = 12;
        rootView = rootView0;
        firstView = firstView0;
        firstContent = firstContent0;
        secondView = secondView0;
        primaryText = primaryText0;
        secondContent = secondContent0;
    }

    /**
     * Variant 11, with a LinearLayout root returned through getLinearRoot.
     */
    public DriveTimeProgressBinding(LinearLayout rootView0, LinearLayout firstContent0, ImageView firstView0,
            TextView primaryText0, TextView secondView0, TextView secondContent0) {
        variant = 11;
        rootView = rootView0;
        firstContent = firstContent0;
        firstView = firstView0;
        primaryText = primaryText0;
        secondView = secondView0;
        secondContent = secondContent0;
    }

    /**
     * Variant 5, with a ConstraintLayout root returned through getConstraintRoot.
     */
    public DriveTimeProgressBinding(ConstraintLayout rootView0, TextView primaryText0, TextView secondView0,
            ConstraintLayout firstView0, CircularProgressIndicator firstContent0, TextView secondContent0) {
        variant = 5;
        rootView = rootView0;
        primaryText = primaryText0;
        secondView = secondView0;
        firstView = firstView0;
        firstContent = firstContent0;
        secondContent = secondContent0;
    }
}
