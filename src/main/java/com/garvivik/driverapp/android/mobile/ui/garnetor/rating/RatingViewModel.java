/*
 * Reads and updates a rating for a lesson or quest, passing the results to observers bound to this
 * view model in viewModelScope. rating and ratingEvent are exposed through getters.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import shared.library.garnetor.domain.ratings.RatingsType;
import shared.library.garnetor.usecases.GetRatingUseCase;
import shared.library.garnetor.usecases.UpdateRatingUseCase;

public final class RatingViewModel extends ViewModel {

	public final MutableLiveData rating = new MutableLiveData();
	public final SingleLiveEvent ratingEvent = new SingleLiveEvent();
	public boolean ratingSubmitted;

	public final MutableLiveData getRating() {
		return rating;
	}

	public final SingleLiveEvent getRatingEvent() {
		return ratingEvent;
	}

	/**
	 * This overload is not the getter; it starts a fetch. Only ratingsType is null-checked, and
	 * lessonOrQuestId is passed on as given.
	 */
	public final void getRating(final RatingsType ratingsType, final String lessonOrQuestId) {
		Intrinsics.checkNotNullParameter(ratingsType, "ratingsType");
		GetRatingUseCase useCase = new GetRatingUseCase();
		useCase.fetchRating(ratingsType, lessonOrQuestId).subscribe(ViewModelKt.getViewModelScope(this),
			new GetRatingObserver(this)
		);
	}

	/**
	 * Sends the new rating value as given, with no range check here; UpdateRatingObserver handles
	 * the result.
	 */
	public final void updateRating(final RatingsType ratingsType, final String lessonOrQuestId, final int rating) {
		Intrinsics.checkNotNullParameter(ratingsType, "ratingsType");
		UpdateRatingUseCase useCase = new UpdateRatingUseCase();
		useCase.updateRating(ratingsType, lessonOrQuestId, rating).subscribe(ViewModelKt.getViewModelScope(this),
			new UpdateRatingObserver(this)
		);
	}

}
