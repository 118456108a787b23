package app.choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a OptionAdapter list (DispatchingClickListener reads its bound position). */
public class OptionViewHolder extends RecyclerView.ViewHolder {
    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
