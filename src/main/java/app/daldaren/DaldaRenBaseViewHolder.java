/*
 * Abstract RecyclerView holder base; the footer, item, placeholder and section holders extend it.
 */
package app.daldaren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DaldaRenBaseViewHolder extends RecyclerView.ViewHolder {
    public DaldaRenBaseViewHolder(View view) {
        super(view);
    }
}
