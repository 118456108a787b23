package app.dashboard.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holder around a caller-supplied View without any binding, handed to BaseViewHolder.
 */
public final class PlainViewHolder extends BaseViewHolder {

    public PlainViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
