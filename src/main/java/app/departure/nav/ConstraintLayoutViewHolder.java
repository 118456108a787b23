/*
 * Abstract RecyclerView view holder base that only passes its item view up; the binding-specific
 * holders in this package extend it.
 */
package app.departure.nav;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintLayoutViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayoutViewHolder(View view) {
        super(view);
    }
}
