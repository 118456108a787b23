package app.garnetor.quests;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.QuestDetailsViewModelCancelQuest1;

import quests.QuestDetailsUiModel;

import app.util3.SingleLiveEvent;

import shared.library.garnetor.usecases.CancelQuestUseCase;

/**
 * The quest details screen's state: overviewData holds the fetch, accept and cancel answers,
 * detailsData the QuestDetailsUiModel on show, cancelEvents whether a cancel went through.
 */
public final class QuestsViewModel extends ViewModel {
    public QuestDetailsUiModel detailsContent;
    // Holds the UI state of the quest details
    public final MutableLiveData<QuestDetailsUiModel> detailsData = new MutableLiveData<>();
    public final MutableLiveData overviewData = new MutableLiveData();
    public final SingleLiveEvent navigationEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();
    public final SingleLiveEvent loadingEvents = new SingleLiveEvent();
    public final SingleLiveEvent cancelEvents = new SingleLiveEvent();

    /**
     * Shows a loaded quest: the details screen draws detailsData.
     */
    public final void mapResults(Object questDetails) {
        detailsData.setValue((QuestDetailsUiModel) questDetails);
    }

    /**
     * Leaves the quest; the answer lands in overviewData and cancelEvents.
     */
    public final void cancelQuest(String questId) {
        new CancelQuestUseCase().cancelQuest(questId)
            .subscribe(ViewModelKt.getViewModelScope(this), new QuestDetailsViewModelCancelQuest1(this));
    }
}
