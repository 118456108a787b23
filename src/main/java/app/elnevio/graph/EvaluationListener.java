package app.elnevio.graph;

import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState;

import shared.library.elnevio.domain.ElneVioParameter;

/**
 * Receives the driving-evaluation screen's period shifts (arrow clicks and swipes on the score
 * chart); the evaluation fragment fills this role.
 */
public interface EvaluationListener {
    void onShiftDirectionSelected(ShiftDirectionState direction);

    /** The score chart's highlight animation stopped (ended or cancelled). */
    void onGraphAnimationStopped();

    /** A score details card of the given parameter was expanded or collapsed by the driver. */
    void onExpandCardClick(ElneVioParameter parameter);

    /** A grade bubble of the day row was tapped: its period (the bubble's date) becomes the selected one. */
    void onDaySelected(String date);
}
