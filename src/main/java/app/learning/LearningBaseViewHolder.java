package app.learning;

import android.view.View;

import z3.s1_2;

/**
 * Common supertype of the category, lesson and empty holders.
 */
public abstract class LearningBaseViewHolder extends s1_2 {
    public LearningBaseViewHolder(View view) {
        super(view);
    }
}
