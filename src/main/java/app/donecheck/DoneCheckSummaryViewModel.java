package app.donecheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.util3.SingleLiveEvent;

/**
 * Holds the summary screen's navigation events and data source. It takes no constructor arguments.
 */
public final class DoneCheckSummaryViewModel extends ViewModel {
    public final h0_2 navigationEvents = new h0_2();
    public final SingleLiveEvent dataSource = new SingleLiveEvent();

    public DoneCheckSummaryViewModel() {
    }
}
