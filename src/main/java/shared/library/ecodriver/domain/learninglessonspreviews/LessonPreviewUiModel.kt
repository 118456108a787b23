/*
 * Gives the app's lesson preview UI model a name in this package.
 */
package shared.library.ecodriver.domain.learninglessonspreviews

typealias LessonPreviewUiModel = app.lessons2.LessonPreviewUiModel
