package app.choice;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows are picked by a click; DispatchingClickListener hands it the clicked position. */
public abstract class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public abstract void onItemClicked(int position);
}
