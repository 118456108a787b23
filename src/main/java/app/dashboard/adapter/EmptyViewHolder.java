package app.dashboard.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holder around a plain View with no binding, passed straight to BaseViewHolder.
 */
public final class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
