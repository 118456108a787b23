package app.donecheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util3.SingleLiveEvent;

/**
 * Holds the summary screen's load state and data source. It takes no constructor arguments.
 */
public final class DoneCheckSummaryViewModel extends ViewModel {
    public final MutableLiveData<app.result.DataState<?>> summaryState = new MutableLiveData<>();
    public final SingleLiveEvent dataSource = new SingleLiveEvent();

    public DoneCheckSummaryViewModel() {
    }
}
