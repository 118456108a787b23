/*
 * Adapter for the interval picker: each row is a text view showing the localized label for a
 * Daily, Weekly or Monthly item, highlighted when it equals the selected interval.
 * onCreateViewHolder inflates one picker card as a bare TextView holder, and onBindViewHolder sets
 * its label, click handler and selected state. The items list, listener and selected interval are
 * public fields set by the creator. getIntervalType and setIntervalType read and write the
 * selected interval.
 */
package app.trip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.assistance.ClickDispatcher;
import app.elnevio.graph.EvaluationListener;
import app.ui.binding.TextViewBinding;

import android.view.LayoutInflater;
import com.garvivik.driverapp.android.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class DrivingProfileIntervalAdapter extends Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold only DrivingProfileIntervalType values, because binding casts each element, and it
     * must be set before RecyclerView asks for the count.
     */
    public List items;
    public EvaluationListener listener;
    public DrivingProfileIntervalType selectedInterval;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
        TextView textView = intervalViewHolder.binding.getTextView();
        DrivingProfileIntervalType interval = (DrivingProfileIntervalType) this.items.get(i);

        final int stringResId;
        switch (interval) {
            case Daily:
                stringResId = R.string.Performance_Day;
                break;
            case Weekly:
                stringResId = R.string.Performance_Week;
                break;
            case Monthly:
                stringResId = R.string.Performance_Month;
                break;
            default:
                // Reached only if the enum gains a constant that has no label here.
                throw new NoWhenBranchMatchedException();
        }

        textView.setText(stringResId);
        // A ClickDispatcher built with this row's interval and this adapter handles taps on the
        // label.
        textView.setOnClickListener(new ClickDispatcher(interval, 16, this));
        // Selection is read only at bind time, so setIntervalType alone leaves already bound rows
        // highlighted as before until they are rebound.
        textView.setSelected(this.selectedInterval == interval);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.list_item_driver_evaluation_picker_card, recyclerView, false);
        // The inflated root must be the TextView itself; the cast fails if the layout's root is
        // another view type.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView textView = (TextView) view;
            TextViewBinding textViewBinding = new TextViewBinding(textView, 1);
            return new IntervalViewHolder(textViewBinding);
        }
    }

    /** The highlighted interval, by the name the evaluation adapter sets. */
    public final DrivingProfileIntervalType getIntervalType() {
        return selectedInterval;
    }

    public final void setIntervalType(DrivingProfileIntervalType intervalType) {
        this.selectedInterval = intervalType;
    }
}
