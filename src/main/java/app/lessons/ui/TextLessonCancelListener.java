/*
 * When a dialog is cancelled, restores analytics state and reports the lessons overview state;
 * there is no player to stop or pause.
 */
package app.lessons.ui;

import android.content.DialogInterface;

import analytics.AnalyticsTracker3;

import shared.library.analytics.AnalyticsState;

public final class TextLessonCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
        shared.library.analytics.AnalyticsState state = AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW;
        AnalyticsTracker3.restoreState();
        analytics.track(state, null);
    }
}
