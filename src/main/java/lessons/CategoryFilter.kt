package lessons

/**
 * The lesson filter the lessons list hands to GetLearningLessonsUseCase, under the name the list imports.
 */
typealias CategoryFilter = app.lessons2.CategoryFilter
