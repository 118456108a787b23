package app.daldaren;

import android.view.View;

import z3.s1_2;

/**
 * Common supertype of all drivers guide holders.
 */
public abstract class DaldaRenBaseViewHolder extends s1_2 {
    public DaldaRenBaseViewHolder(View view) {
        super(view);
    }
}
