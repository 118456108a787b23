/*
 * Holder for a row without a binding, wrapping the given view as is.
 */
package app.daldaren;

import android.view.View;

public final class DaldaRenPlaceholderViewHolder extends DaldaRenBaseViewHolder {
    public DaldaRenPlaceholderViewHolder(View view) {
        super(view);
    }
}
