/*
 * Holds the badge list state in badges. Construction fetches it once and getListOfBadges fetches
 * it again, both in viewModelScope, so the subscription ends with the view model.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.badges;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import shared.library.garnetor.usecases.GetBadgesListUseCase;

public final class BadgeListViewModel extends ViewModel {
	public final MutableLiveData badges;

	public BadgeListViewModel() {
		MutableLiveData badgesData = new MutableLiveData();
		this.badges = badgesData;
		// badges is assigned first because the fetch callback writes to it.
		getListOfBadges();
	}

	/**
	 * Fetches the badge list again; each state it passes through is set on badges.
	 */
	public final void getListOfBadges() {
		GetBadgesListUseCase useCase = new GetBadgesListUseCase();
		useCase.fetchBadgesList().subscribe(ViewModelKt.getViewModelScope(this), state -> {
			badges.setValue(state);
			return kotlin.Unit.INSTANCE;
		});
	}

}
