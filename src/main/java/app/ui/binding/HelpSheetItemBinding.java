/*
 * Binds a single title text under a ConstraintLayout root. bind fails with a NullPointerException
 * naming the title id when that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpSheetItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView criterionAttributionTitleText;

    /**
     * The variant argument is accepted but not stored.
     */
    public HelpSheetItemBinding(ConstraintLayout rootView0, TextView criterionAttributionTitleText0, int variant) {
        rootView = rootView0;
        criterionAttributionTitleText = criterionAttributionTitleText0;
    }

    /**
     * With only one required child, the check uses the id constant directly and needs no running
     * id variable.
     */
    public static HelpSheetItemBinding bind(View view) {
        TextView criterionAttributionTitleText =
                (TextView) ViewBindings.findChildViewById(view, R.id.item_help_sheet_title);
        if (criterionAttributionTitleText == null) {
            String resourceName = view.getResources().getResourceName(R.id.item_help_sheet_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HelpSheetItemBinding((ConstraintLayout) view, criterionAttributionTitleText, 0);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
