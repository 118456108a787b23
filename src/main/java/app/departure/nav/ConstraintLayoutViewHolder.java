package app.departure.nav;

import android.view.View;

import recycler.BindingViewHolder;

/**
 * Abstract base that passes the item view unchanged to BindingViewHolder.
 */
public abstract class ConstraintLayoutViewHolder extends BindingViewHolder {
    public ConstraintLayoutViewHolder(View view) {
        super(view);
    }
}
