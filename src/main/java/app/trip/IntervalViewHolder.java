/*
 * Row holder for one interval label in the picker; the binding's text view is the row itself,
 * bound by DrivingProfileIntervalAdapter.
 */
package app.trip;

import app.ui.binding.TextViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class IntervalViewHolder extends RecyclerView.ViewHolder {
    public final TextViewBinding binding;

    public IntervalViewHolder(TextViewBinding parameter) {
        super(parameter.getTextView());
        this.binding = parameter;
    }
}
