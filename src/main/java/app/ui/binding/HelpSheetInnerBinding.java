/*
 * Binds a two-text item under a ConstraintLayout. bind looks up the first text and then the second
 * by id, and either builds the binding or throws NullPointerException naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpSheetInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView criterionAttributionInnerViewFirstText;

    public final TextView criterionAttributionInnerViewSecondText;

    /**
     * The trailing variant argument is accepted but not stored, so every instance behaves the same
     * whatever value is passed.
     */
    public HelpSheetInnerBinding(ConstraintLayout rootView0, TextView criterionAttributionInnerViewFirstText0, TextView criterionAttributionInnerViewSecondText0, int variant) {
        rootView = rootView0;
        criterionAttributionInnerViewFirstText = criterionAttributionInnerViewFirstText0;
        criterionAttributionInnerViewSecondText = criterionAttributionInnerViewSecondText0;
    }

    /**
     * id is updated before each lookup so the failure path reports the missing view. The
     * ConstraintLayout cast happens only once both texts are found, so a wrong root class surfaces
     * after the lookups succeed.
     */
    public static HelpSheetInnerBinding bind(View view) {
        int id = R.id.item_help_sheet_inner_view_first_text;
        TextView criterionAttributionInnerViewFirstText =
                (TextView) ViewBindings.findChildViewById(view, R.id.item_help_sheet_inner_view_first_text);
        if (criterionAttributionInnerViewFirstText != null) {
            id = R.id.item_help_sheet_inner_view_second_text;
            TextView criterionAttributionInnerViewSecondText =
                    (TextView) ViewBindings.findChildViewById(view, R.id.item_help_sheet_inner_view_second_text);
            if (criterionAttributionInnerViewSecondText != null) {
                return new HelpSheetInnerBinding((ConstraintLayout) view,
                        criterionAttributionInnerViewFirstText, criterionAttributionInnerViewSecondText, 0);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
