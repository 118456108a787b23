package app.choice;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows are picked by a click; DispatchingClickListener hands it the clicked position. */
public abstract class ChoiceAdapter extends RecyclerView.Adapter<ChoiceViewHolder> {
    public abstract void onItemClicked(int position);
}
