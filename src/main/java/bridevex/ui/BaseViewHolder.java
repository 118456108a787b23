package bridevex.ui;

import android.view.View;

import z3.s1_2;

/**
 * Common supertype for this package's holders. It hands the item view to s1_2 unchanged.
 */
public abstract class BaseViewHolder extends s1_2 {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
