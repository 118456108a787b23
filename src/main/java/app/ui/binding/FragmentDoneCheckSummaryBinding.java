/*
 * Holds the done-check summary screen's views so the screen can fill them and switch between its
 * success, loading and error states; it only stores what its constructor is given and looks
 * nothing up itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The done-check summary screen (fragment_done_check_summary): the check's name (title), its
 * equipment (subtitle), number of items (valueText), performed date (description), the item
 * list, and the success, loading and error (section) states.
 */
public final class FragmentDoneCheckSummaryBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The error state is a nested binding, so its title, message and retry button are reached
     * through section rather than as fields of this class.
     */
    public final ErrorStateBinding section;
    public final TextView valueText;
    public final CircularProgressIndicator doneCheckSummaryLoadingState;
    public final TextView description;
    public final RecyclerView list;
    public final LinearLayout doneCheckSummarySuccessState;

    /**
     * Two parameters are stored under longer field names: loadingState becomes
     * doneCheckSummaryLoadingState and successState becomes doneCheckSummarySuccessState.
     * Arguments must be passed in exactly this positional order.
     */
    public FragmentDoneCheckSummaryBinding(ConstraintLayout root, TextView title, TextView subtitle,
            ErrorStateBinding section, TextView valueText, CircularProgressIndicator loadingState,
            TextView description, RecyclerView list, LinearLayout successState) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
        this.valueText = valueText;
        this.doneCheckSummaryLoadingState = loadingState;
        this.description = description;
        this.list = list;
        this.doneCheckSummarySuccessState = successState;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
