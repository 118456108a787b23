package app.donecheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util3.SingleLiveEvent;

/**
 * Holds the summary screen's load state and retrieve-data banner event. It takes no constructor arguments.
 */
public final class DoneCheckSummaryViewModel extends ViewModel {
    public final MutableLiveData<app.result.DataState<?>> summaryState = new MutableLiveData<>();
    public final SingleLiveEvent retrieveDataBannerEvent = new SingleLiveEvent();

    public DoneCheckSummaryViewModel() {
    }
}
