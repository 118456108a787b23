/*
 * Loads one lesson's details and marks a lesson as completed, handing the results to callbacks
 * bound to this view model. Both paths branch on AppStore.isDebugMode.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dashboard.AppStore;

import kotlin.jvm.internal.Intrinsics;

import shared.library.authentication.usecase.GetAccessTokenUseCase;
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;
import shared.library.garnetor.usecases.GetLessonDetailsUseCase;
import shared.library.garnetor.usecases.MarkLessonAsCompleteUseCase;

public final class LessonViewModel extends ViewModel {

	public final MutableLiveData lessonDetails = new MutableLiveData();
	public final MutableLiveData completionState = new MutableLiveData();
	/**
	 * lessonId, contentType and token are not set anywhere in this class.
	 */
	public Long lessonId;
	public String contentType;
	public String token;

	public final MutableLiveData getLessonDetails() {
		return lessonDetails;
	}

	public final String getContentType() {
		return contentType;
	}

	public final void loadLessonDetails(final String lessonId, final LessonsContentType contentType) {
		Intrinsics.checkNotNullParameter(contentType, "contentType");
		// In debug mode the details are fetched directly. Otherwise an access token is fetched
		// first, subscribed with a null scope rather than viewModelScope. Its callback is given
		// lessonId and contentType.
		if (AppStore.isDebugMode) {
			new GetLessonDetailsUseCase().fetchLessonDetails(lessonId, contentType)
				.subscribe(ViewModelKt.getViewModelScope(this), new LessonViewModelCallLessonDetailsUseCase1(this));
		} else {
			(new GetAccessTokenUseCase()).execute().subscribe(null,
				new LessonViewModelFetchTokenAndGetLessonDetails1(this, lessonId, contentType)
			);
		}

	}

	public final void markLessonAsCompleted(final String lessonId) {
		Intrinsics.checkNotNullParameter(lessonId, "lessonId");
		// In debug mode nothing is sent and no callback runs.
		if (!AppStore.isDebugMode) {
			MarkLessonAsCompleteUseCase useCase = new MarkLessonAsCompleteUseCase();
			useCase.markLessonAsComplete(lessonId)
				.subscribe(ViewModelKt.getViewModelScope(this), new LessonViewModelMarkLessonAsCompleted1(this));
		}

	}

}
