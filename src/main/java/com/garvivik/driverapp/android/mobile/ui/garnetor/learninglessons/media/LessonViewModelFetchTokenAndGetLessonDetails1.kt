/*
 * Callback for a token request: when it succeeds, it saves the token on the view model and then
 * starts a lesson details fetch whose states flow into lessonDetails.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import androidx.lifecycle.viewModelScope
import app.result.UiState
import app.result.SuccessState
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.usecases.GetLessonDetailsUseCase

internal class LessonViewModelFetchTokenAndGetLessonDetails1(
    private val viewModel: LessonViewModel,
    private val contentId: String,
    private val contentType: LessonsContentType
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as UiState<*>
        // Any state that is not a success is dropped, so no details request starts until a token
        // arrives.
        if (it is SuccessState<*>) {
            // Got token, store it and call getLessonDetailsUseCase
            viewModel.token = it.data as String
            GetLessonDetailsUseCase().fetchLessonDetails(contentId = contentId, contentType = contentType)
                .subscribe(viewModel.viewModelScope, LessonViewModelCallLessonDetailsUseCase1(viewModel))
        }
    }
}
