/*
 * Common base class for the landing screen's view holders, each wrapping one root view.
 */
package app.garnetor.landing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
