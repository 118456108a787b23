package app.learning

/**
 * A row of the lessons list that is neither a category header nor a lesson.
 */
interface LearningDataItem

/**
 * The row shown under a category header when the category has no lessons.
 */
object EmptyCategoryDataItem : LearningDataItem
