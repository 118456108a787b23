package app.garnetor.landing;

import android.view.View;

import recycler.BindingViewHolder;

/**
 * Shared base of the three binding holders in this package.
 */
public abstract class BaseViewHolder extends BindingViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
