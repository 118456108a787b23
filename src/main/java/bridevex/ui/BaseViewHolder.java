package bridevex.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype for this package's holders. It hands the item view to RecyclerView.ViewHolder unchanged.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
