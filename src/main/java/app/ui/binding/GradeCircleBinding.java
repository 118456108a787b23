/*
 * Binds the grade circle's views, found under an existing view, so the evaluation screen gets the
 * score indicator and the letter text to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivik.driverapp.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The driving evaluation's grade circle: a circular score indicator with the grade letter inside.
 */
public final class GradeCircleBinding implements ViewBinding {
    public final View root;
    public final CircularProgressIndicator gradeProgressIndicator;
    public final TextView gradeText;

    public GradeCircleBinding(View root, CircularProgressIndicator gradeProgressIndicator, TextView gradeText) {
        this.root = root;
        this.gradeProgressIndicator = gradeProgressIndicator;
        this.gradeText = gradeText;
    }

    /**
     * Finds the indicator first, then the letter, and id keeps the id last tried. If the indicator
     * is absent, the exception names driver_evaluation_grade_circle and the letter is never
     * searched. Otherwise a missing letter makes it name driver_evaluation_grade_letter.
     */
    public static GradeCircleBinding bind(View view) {
        int id = R.id.driver_evaluation_grade_circle;
        CircularProgressIndicator indicator = ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            id = R.id.driver_evaluation_grade_letter;
            TextView letter = ViewBindings.findChildViewById(view, id);
            if (letter != null) {
                return new GradeCircleBinding(view, indicator, letter);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        // root is the view passed to bind itself, not a child found inside it.
        return root;
    }
}
