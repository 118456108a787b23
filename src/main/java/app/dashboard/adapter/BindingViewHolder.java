package app.dashboard.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import z3.s1_2;

/**
 * Base for the binding-backed holders here; it passes the view to s1_2 unchanged.
 */
public abstract class BindingViewHolder extends s1_2 {

    public BindingViewHolder(@NonNull View view) {
        super(view);
    }

}
