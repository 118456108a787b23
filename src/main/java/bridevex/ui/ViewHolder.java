/*
 * Plain holder that passes any given view straight to BaseViewHolder.
 */
package bridevex.ui;

import android.view.View;

public final class ViewHolder extends BaseViewHolder{
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
