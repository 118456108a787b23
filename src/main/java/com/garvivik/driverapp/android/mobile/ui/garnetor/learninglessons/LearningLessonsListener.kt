package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import app.lessons2.LessonPreviewUiModel

/**
 * Receives the taps on lesson rows of the lessons list.
 */
interface LearningLessonsListener {
    fun onLessonSelected(lesson: LessonPreviewUiModel)
}
