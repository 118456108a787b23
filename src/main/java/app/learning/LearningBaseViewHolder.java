/*
 * Abstract RecyclerView holder base extended by the learning list's category, empty and lesson
 * holders.
 */
package app.learning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LearningBaseViewHolder extends RecyclerView.ViewHolder {
    public LearningBaseViewHolder(View view) {
        super(view);
    }
}
