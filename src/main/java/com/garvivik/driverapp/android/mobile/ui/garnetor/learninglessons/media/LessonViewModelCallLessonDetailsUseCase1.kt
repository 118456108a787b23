/*
 * Callback that stores each emitted state, cast to UiState, in the view model's lessonDetails
 * holder.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import app.result.UiState

internal class LessonViewModelCallLessonDetailsUseCase1(private val viewModel: LessonViewModel): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.lessonDetails.setValue(p1 as UiState<*>)
    }
}
