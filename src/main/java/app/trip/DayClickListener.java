package app.trip;

import android.view.View;

import app.elnevio.graph.EvaluationListener;

import state.DailyGrade;

/**
 * Click on a grade bubble of the day row (kind 1): the screen selects that bubble's day, week or
 * month.
 */
public final class DayClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ElneVioDayAdapter adapter;

    public DayClickListener(int position, int kind, ElneVioDayAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        EvaluationListener listener = adapter.listener;
        if (listener != null) {
            listener.onDaySelected(((DailyGrade) adapter.items.get(position)).date);
        }
    }
}
