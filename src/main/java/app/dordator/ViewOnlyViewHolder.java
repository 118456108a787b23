/*
 * Wraps the given view directly and keeps no binding.
 */
package app.dordator;

import android.view.View;

public final class ViewOnlyViewHolder extends BaseViewHolder {
    public ViewOnlyViewHolder(View view) {
        super(view);
    }
}
