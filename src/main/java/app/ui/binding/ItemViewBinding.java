/*
 * Uses one binding class for several small list-row and state layouts. Each static factory either
 * inflates a layout or takes an existing view, then looks up the required children by id in a
 * fixed order. If a child is missing, it throws a NullPointerException naming the first missing
 * id. Otherwise a constructor stores the views in the generic root, content, title and action
 * fields and records an int type code. The root accessors later switch on that code to pick a
 * field and a cast, so the code given at construction must match the layout's real root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.InputView;
import com.garvivik.driverapp.android.mobile.ui.defectreports.SeverityPickerWidget;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {
    /**
     * Binds an already inflated section row as type 0. The row's LinearLayout serves as both root
     * and content, section_title goes to title and section_value goes to action. The casts to View
     * select the general View constructor.
     */
    public static ItemViewBinding bindSection(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // id is reassigned before every lookup so the throw below names the lookup that failed;
        // for example, a missing section_value produces the resource name of R.id.section_value,
        // not section_title.
        int id = R.id.section_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.section_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                return new ItemViewBinding((View) linearLayout, (View) linearLayout, (View) textView, (View) textView2, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates the defect details row without attaching it to the parent, then requires
     * description, heading and severity_picker in that order; the result has type 5 and uses the
     * inflated LinearLayout as root.
     */
    public static ItemViewBinding inflateDefectDetails(
        LayoutInflater layoutInflater,
        android.view.ViewGroup recyclerView
    ) {
        View inflate = layoutInflater.inflate(
            R.layout.list_item_add_edit_defect_details_view,
            recyclerView,
            false
        );
        int id = R.id.description;
        InputView inputView = (InputView) ViewBindings.findChildViewById(inflate, id);
        if (inputView != null) {
            id = R.id.heading;
            InputView inputView2 = (InputView) ViewBindings.findChildViewById(inflate, id);
            if (inputView2 != null) {
                id = R.id.severity_picker;
                SeverityPickerWidget severityPickerWidget = (SeverityPickerWidget) ViewBindings.findChildViewById(
                    inflate,
                    id
                );
                if (severityPickerWidget != null) {
                    return new ItemViewBinding((LinearLayout) inflate, inputView, inputView2, severityPickerWidget, 5);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Binds an existing error-state view as type 3 through the four-argument LinearLayout
     * constructor. That constructor puts error_message in title, error_title in action and the
     * try_again button in content.
     */
    public static ItemViewBinding bindError(View view) {
        int id = R.id.error_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.error_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.try_again;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    return new ItemViewBinding((LinearLayout) view, textView, textView2, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates the defect image row as type 6. The fourth argument is an ImageView, not a
     * TextView, so only the general View constructor fits: the ConstraintLayout becomes root, the
     * image goes to content, the progress bar to title and the remove icon to action.
     */
    public static ItemViewBinding inflateDefectImage(
        LayoutInflater layoutInflater,
        android.view.ViewGroup recyclerView
    ) {
        View inflate = layoutInflater.inflate(R.layout.list_item_add_edit_defect_image_view, recyclerView, false);
        int id = R.id.defect_report_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.defect_reports_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
            if (progressBar != null) {
                id = R.id.remove;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView2 != null) {
                    return new ItemViewBinding((ConstraintLayout) inflate, imageView, progressBar, imageView2, 6);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Binds an image picker row as type 9 through the View constructor: image_icon becomes
     * content, the detail text becomes title and the title text becomes action.
     */
    public static ItemViewBinding bindImagePicker(View view) {
        int id = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.image_picker_item_detail;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.image_picker_item_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ItemViewBinding((View) (LinearLayout) view, (View) imageView, (View) textView, (View) textView2, 9);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates the to-do error state as type 13. The last argument is statically a TextView, so
     * Java picks the more specific constructor: the arrow image lands in action, the text in
     * title, and the LinearLayout is both root and content.
     */
    public static ItemViewBinding inflateTodoError(
        LayoutInflater layoutInflater,
        RecyclerView recyclerView
    ) {
        View inflate = layoutInflater.inflate(R.layout.todo_error_state, recyclerView, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int id = R.id.todo_error_state_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.todo_error_state_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                return new ItemViewBinding(linearLayout, linearLayout, imageView, textView, 13);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * For type 8 this returns content, because the type 8 constructor stores the ConstraintLayout
     * there and a LinearLayout in root. Every other code casts root, which throws
     * ClassCastException when root is not a ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        int type = this.type;

        View root = this.root;

        switch (type) {
            case 1:
                return (ConstraintLayout) root;
            case 6:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 8:
                return (ConstraintLayout) content;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Every branch casts root to LinearLayout, so a binding whose root is some other view class
     * throws ClassCastException here whatever its type.
     */
    public final LinearLayout getLinearRoot() {
        int type = this.type;

        View root = this.root;

        switch (type) {
            case 0:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 5:
                return (LinearLayout) root;
            case 9:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Codes 0, 2, 3, 5, 9 and 13 go through getLinearRoot; codes 1, 6, 7, 8 and 12 go through
     * getConstraintRoot; 4, 10 and 11 return root uncast; any other code casts root to Toolbar. A
     * type 8 binding therefore yields the ConstraintLayout held in content, not the LinearLayout
     * in root.
     */
    @Override
    public View getRoot() {
        int type = this.type;

        View root = this.root;

        switch (type) {
            case 0:
                return getLinearRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getLinearRoot();
            case 4:
                return root;
            case 5:
                return getLinearRoot();
            case 6:
                return getConstraintRoot();
            case 7:
                return getConstraintRoot();
            case 8:
                return getConstraintRoot();
            case 9:
                return getLinearRoot();
            case 10:
                return root;
            case 11:
                return root;
            case 12:
                return getConstraintRoot();
            case 13:
                return getLinearRoot();
            default:
                return (Toolbar) root;
        }
    }

    /** Type 2, the score details card's body: the tip text and the grade video list. */
    public View recommendationText;
    /**
     * recommendationText and videoList are set only by the general View constructor when n is 2,
     * taking its third and fourth views; for other types they stay null unless assigned from
     * outside.
     */
    public View videoList;

    public final View root;

    public final View title;

    public final View content;

    public final View action;

    // Selects which layout this binding wraps and how its root view is cast.
    public final int type;

    /**
     * Stores the four views in root, content, title and action in argument order and records n as
     * the type code.
     */
    public ItemViewBinding(
            View view,
            View view2,
            View view3,
            View view4,
            int n
    ) {
        type = n;
        root = view;
        content = view2;
        title = view3;
        action = view4;
        if (n == 2) {
            recommendationText = view3;
            videoList = view4;
        }

    }

    /**
     * Chosen over the general constructor whenever the fourth argument is statically a TextView.
     * That TextView goes to title and the third view goes to action, the reverse of the general
     * constructor.
     */
    public ItemViewBinding(
            View view,
            View view2,
            View view3,
            TextView textView,
            int n
    ) {
        type = n;
        root = view;
        content = view2;
        action = view3;
        title = textView;
    }

    /**
     * Fixes the type at 3; here the button goes to content rather than action.
     */
    public ItemViewBinding(
            LinearLayout linearLayout,
            TextView textView,
            TextView textView2,
            Button button
    ) {
        type = 3;
        root = linearLayout;
        title = textView;
        action = textView2;
        content = button;
    }

    /**
     * Fixes the type at 7; getRoot reaches this ConstraintLayout root through getConstraintRoot.
     */
    public ItemViewBinding(
            ConstraintLayout constraintLayout,
            TextView textView,
            Button button,
            Button button2
    ) {
        type = 7;
        root = constraintLayout;
        title = textView;
        content = button;
        action = button2;
    }

    /**
     * Fixes the type at 8, with the ConstraintLayout in content and the LinearLayout in root;
     * getConstraintRoot depends on this split.
     */
    public ItemViewBinding(
            ConstraintLayout constraintLayout,
            LinearLayout linearLayout,
            ImageView imageView,
            CircularProgressIndicator circularProgressIndicator
    ) {
        type = 8;
        content = constraintLayout;
        root = linearLayout;
        title = imageView;
        action = circularProgressIndicator;
    }
}
