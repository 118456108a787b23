package app.garnetor.quests;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quests.QuestDetailsUiModel;

import app.util3.SingleLiveEvent;

/**
 * detailsData must hold a UiState. LessonsButtonClickListener casts its value and acts only on a
 * SuccessState that carries a QuestDetailsUiModel.
 */
public final class QuestsViewModel extends ViewModel {
    public QuestDetailsUiModel detailsContent;
    // Holds the UI state of the quest details
    public final MutableLiveData detailsData = new MutableLiveData();
    public final MutableLiveData overviewData = new MutableLiveData();
    public final SingleLiveEvent navigationEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();
    public final SingleLiveEvent loadingEvents = new SingleLiveEvent();
}
