/*
 * Callback that stores each emitted state, cast to UiState, in the view model's completionState
 * holder.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media

import app.result.UiState

internal class LessonViewModelMarkLessonAsCompleted1(private val viewModel: LessonViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.completionState.setValue(p1 as UiState<*>)
    }
}
