package app.choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a ChoiceAdapter list (DispatchingClickListener reads its bound position). */
public class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public ChoiceViewHolder(View itemView) {
        super(itemView);
    }
}
