/*
 * Loads the to-do quest list and the quest history. Nothing is fetched until loadQuests is called.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util3.SingleLiveEvent;

import shared.library.garnetor.usecases.GetQuestsHistoryUseCase;
import shared.library.garnetor.usecases.GetQuestsListUseCase;

public final class QuestsListViewModel extends ViewModel {

	public final MutableLiveData historyQuests;
	public final SingleLiveEvent refreshSignal;
	public final MutableLiveData todoQuests;

	public QuestsListViewModel() {
		MutableLiveData todoData = new MutableLiveData();
		this.todoQuests = todoData;
		this.historyQuests = new MutableLiveData();
		this.refreshSignal = new SingleLiveEvent();
	}

	/**
	 * Starts both fetches at once in viewModelScope. The fetches are independent, so their
	 * callbacks can run in either order, and each call starts a new pair of subscriptions.
	 */
	public final void loadQuests() {
		GetQuestsListUseCase questsListUseCase = new GetQuestsListUseCase();
		questsListUseCase.fetchQuestsList().subscribe(ViewModelKt.getViewModelScope(this),
			new QuestsListViewModelGetListOfTodoQuests1(this));
		GetQuestsHistoryUseCase historyUseCase = new GetQuestsHistoryUseCase();
		historyUseCase.fetchQuestsHistory().subscribe(ViewModelKt.getViewModelScope(this),
			new QuestsListViewModelGetHistoryOfQuest1(this)
		);
	}
}
