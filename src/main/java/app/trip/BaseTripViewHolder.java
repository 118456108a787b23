package app.trip;

import android.view.View;

import z3.s1_2;

/**
 * Common base for the trip list holders. It adds no behaviour of its own.
 */
public abstract class BaseTripViewHolder extends s1_2 {
    public BaseTripViewHolder(View view) {
        super(view);
    }
}
