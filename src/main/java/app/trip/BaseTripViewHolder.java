/*
 * Abstract base for trip view holders; it only hands the row view to RecyclerView.
 */
package app.trip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTripViewHolder extends RecyclerView.ViewHolder {
    public BaseTripViewHolder(View view) {
        super(view);
    }
}
