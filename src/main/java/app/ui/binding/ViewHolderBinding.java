/*
 * A small two-view binding shared by many layouts: primaryView is the layout root and
 * secondaryView is one child. bindingKind records which layout it is, so getRoot can cast the root
 * to its concrete type. The static factories look up the required child by ID, throw
 * NullPointerException naming any missing ID, and fix the kind (10 for the toolbar, 4 for the info
 * icon, 9 for the service recycler, 11 for the inflated spinner item). Other kinds come through
 * the public constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderBinding implements ViewBinding {

    /**
     * Kinds 0, 4 and 9 mean a ConstraintLayout root. getRoot casts primaryView to the type tied to
     * each kind, so a mismatched kind fails at that cast.
     */
    public final int bindingKind;

    public final View primaryView;

    public final View secondaryView;

    /** The layout's root view (primaryView), by the name the score details cards read. */
    public final View rootView;

    /**
     * rootView is set to the same object as primaryView, so the two fields always refer to one
     * view.
     */
    public ViewHolderBinding(View primaryView, View secondaryView, int bindingKind) {
        this.bindingKind = bindingKind;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.rootView = primaryView;
    }

    /**
     * The root is cast to Toolbar, so the layout's root must be a Toolbar; the title TextView
     * becomes secondaryView.
     */
    public static ViewHolderBinding bindToolbar(View rootView) {
        int n = R.id.toolbar_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (textView == null) {
            String string = rootView.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
        return new ViewHolderBinding((Toolbar) rootView, textView, 10);
    }

    /**
     * The root must be a ConstraintLayout; the found icon becomes secondaryView under kind 4.
     */
    public static ViewHolderBinding bindInfoIcon(View view) {
        int n = R.id.list_item_drivers_guide_info_label_view_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.list_item_drivers_guide_info_label_view_icon);
        if (imageView == null) {
            String string = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
        return new ViewHolderBinding((ConstraintLayout) view, imageView, 4);
    }

    /**
     * The root must be a ConstraintLayout; the found RecyclerView becomes secondaryView under kind
     * 9.
     */
    public static ViewHolderBinding bindServiceRecycler(View view) {
        int n = R.id.service_need_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.service_need_recycler);
        if (recyclerView == null) {
            String string = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
        return new ViewHolderBinding((ConstraintLayout) view, recyclerView, 9);
    }

    /**
     * Inflating with attachToRoot false means recyclerView only supplies layout parameters and the
     * view is not added to it. The whole layout is a single AppCompatTextView, so that one view
     * fills both fields.
     */
    public static ViewHolderBinding inflatePowerSpinnerItem(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View view = layoutInflater.inflate(R.layout.powerspinner_item_default_power, recyclerView, false);
        Objects.requireNonNull(view, "rootView");
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        return new ViewHolderBinding(appCompatTextView, appCompatTextView, 11);
    }

    @Override
    public View getRoot() {
        int n = this.bindingKind;
        // A binding from bindToolbar (kind 10) returns primaryView as a Toolbar. Kind 11, and any
        // value above 11 or below 0, takes the default branch and casts to AppCompatTextView. Kind
        // 0 falls out of the switch into getRootConstraintLayout.
        switch (n) {
            default: {
                return (AppCompatTextView) this.primaryView;
            }
            case 10: {
                return (Toolbar) this.primaryView;
            }
            case 9: {
                return this.getRootConstraintLayout();
            }
            case 8: {
                return (TextInputLayout) this.primaryView;
            }
            case 7: {
                return (LinearLayout) this.primaryView;
            }
            case 6: {
                return (RecyclerView) this.primaryView;
            }
            case 5: {
                return (Chip) this.primaryView;
            }
            case 4: {
                return this.getRootConstraintLayout();
            }
            case 3: {
                return (ExpandableCardView) this.primaryView;
            }
            case 2: {
                return (LinearLayout) this.primaryView;
            }
            case 1: {
                return this.primaryView;
            }
            case 0: 
        }
        return this.getRootConstraintLayout();
    }

    public final ConstraintLayout getRootConstraintLayout() {
        int n = this.bindingKind;
        // All three branches perform the same cast, so for any kind the result is primaryView as a
        // ConstraintLayout. A root of any other type throws ClassCastException.
        ConstraintLayout constraintLayout = n != 0 ? (n == 4 ? (ConstraintLayout) this.primaryView : (ConstraintLayout) this.primaryView) : (ConstraintLayout) this.primaryView;
        return constraintLayout;
    }

}
