package app.dordator;

import android.view.View;

import recycler.BindingViewHolder;

/**
 * Common supertype for the defect list holders; it passes the item view up.
 */
public abstract class BaseViewHolder extends BindingViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
