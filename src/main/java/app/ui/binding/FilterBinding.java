/*
 * Binds a row with a LinearLayout root that holds a clear icon and a filter text. bindFilter looks
 * up both children and builds the binding with bindingKind 0, while the three-argument constructor
 * fixes the kind at 2. getRoot returns the LinearLayout in either case.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.driverapp.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FilterBinding implements ViewBinding {

    public final int bindingKind;

    public final LinearLayout rootLayout;

    public final ImageView clearIcon;

    public final TextView filterText;

    public FilterBinding(LinearLayout rootLayout, ImageView clearIcon, TextView filterText, int bindingKind) {
        this.bindingKind =  bindingKind;
        this.rootLayout =  rootLayout;
        this.clearIcon =  clearIcon;
        this.filterText =  filterText;
    }

    /**
     * Fills the same fields as the four-argument constructor, but the text comes before the icon.
     */
    public FilterBinding(LinearLayout rootLayout, TextView filterText, ImageView clearIcon) {
        this.bindingKind  =  2;
        this.rootLayout =  rootLayout;
        this.filterText =  filterText;
        this.clearIcon =  clearIcon;
    }

    /**
     * clearIconId is switched to the text's ID before the second lookup, so the exception names
     * whichever child was missing first. For example, a missing filter_clear_icon is reported
     * without filter_text ever being checked. A root that is not a LinearLayout fails the cast
     * with ClassCastException.
     */
    public static FilterBinding bindFilter(View rootView) {
        int clearIconId =  R.id.filter_clear_icon;
        ImageView clearIcon =  (ImageView) ViewBindings.findChildViewById(rootView, R.id.filter_clear_icon);
        if (clearIcon != null) {
            clearIconId =  R.id.filter_text;
            TextView filterText =  (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_text);
            if (filterText != null) {
                return new FilterBinding((LinearLayout) rootView, clearIcon, filterText, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(clearIconId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        int n =  this.bindingKind;
        return this.getRootLayout();
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

}
