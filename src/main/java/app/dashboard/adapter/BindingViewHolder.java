package app.dashboard.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the binding-backed holders here; it passes the view to RecyclerView.ViewHolder unchanged.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(@NonNull View view) {
        super(view);
    }

}
