package com.garvivik.driverapp.android.mobile.ui.garnetor.badges;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import shared.library.garnetor.usecases.GetBadgesListUseCase;

public final class BadgeListViewModel extends ViewModel {
	public final MutableLiveData badges;

	/**
	 * The list is fetched once per ViewModel instance, at construction, bound to viewModelScope.
	 * badges starts with no value.
	 */
	public BadgeListViewModel() {
		MutableLiveData badgesData = new MutableLiveData();
		this.badges = badgesData;
		GetBadgesListUseCase useCase = new GetBadgesListUseCase();
		useCase.fetchBadgesList().observe(ViewModelKt.getViewModelScope(this), new BadgeListViewModel$getListOfBadges$1(this));
	}

}
