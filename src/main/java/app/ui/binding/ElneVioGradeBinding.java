/*
 * Binds one of two layouts in a single type: a grade circle with a letter under a
 * ConstraintLayout, or loading, error, empty and collecting-data state views under a FrameLayout.
 * bind finds both grade children and builds the first kind as variant 1. The second constructor
 * delegates with nulls and then fills the non-final state fields. getRoot returns frameRoot when
 * it is set and rootView otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElneVioGradeBinding implements ViewBinding {
    /**
     * Stored as given, but getRoot does not read it. getRoot decides by whether frameRoot is set.
     */
    public final int variant;

    public final ConstraintLayout rootView;

    public final CircularProgressIndicator driverCardGrade;

    public final TextView elneVioGradeLetter;

    public ElneVioGradeBinding(ConstraintLayout rootView0,
            CircularProgressIndicator driverCardGrade0,
            TextView elneVioGradeLetter0, int variant0) {
        variant = variant0;
        rootView = rootView0;
        driverCardGrade = driverCardGrade0;
        elneVioGradeLetter = elneVioGradeLetter0;
    }

    /** The grade area's state views (loading, error, no drive, collecting data), under a FrameLayout root. */
    public FrameLayout frameRoot;
    public LinearLayout elneVioCollectingDataStateText;
    public CircularProgressIndicator elneVioEmptyStateCircle;
    public TextView elneVioEmptyStateText;
    public LinearLayout elneVioErrorLayout;
    public ProgressBar progressBar;

    public ElneVioGradeBinding(FrameLayout frameRoot, LinearLayout collectingDataStateText,
            CircularProgressIndicator emptyStateCircle, TextView emptyStateText, LinearLayout errorLayout,
            ProgressBar progressBar, int variant0) {
        // The delegated call assigns the final fields, all to null here, which is why the state
        // fields are non-final and are set only afterwards.
        this(null, null, null, variant0);
        this.frameRoot = frameRoot;
        this.elneVioCollectingDataStateText = collectingDataStateText;
        this.elneVioEmptyStateCircle = emptyStateCircle;
        this.elneVioEmptyStateText = emptyStateText;
        this.elneVioErrorLayout = errorLayout;
        this.progressBar = progressBar;
    }

    /**
     * Looks up the grade circle first and then the letter. id tracks the current lookup, so the
     * thrown NullPointerException names the first one that is absent.
     */
    public static ElneVioGradeBinding bind(View view) {
        int id = R.id.driver_evaluation_grade_circle;
        CircularProgressIndicator driverCardGrade = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                R.id.driver_evaluation_grade_circle);
        if (driverCardGrade != null) {
            id = R.id.driver_evaluation_grade_letter;
            TextView elneVioGradeLetter = (TextView) ViewBindings.findChildViewById(view,
                    R.id.driver_evaluation_grade_letter);
            if (elneVioGradeLetter != null) {
                return new ElneVioGradeBinding((ConstraintLayout) view, driverCardGrade,
                        elneVioGradeLetter, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // frameRoot is set only by the FrameLayout constructor, so results of bind fall through
        // and return the ConstraintLayout.
        if (frameRoot != null) return frameRoot;
        return rootView;
    }

}
