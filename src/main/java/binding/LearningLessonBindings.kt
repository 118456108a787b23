package binding

/**
 * The lessons list's row bindings: a category header is a single TextView (root and value), a lesson
 * row is the four-view card binding (root, arrow, description, icon, title).
 */
typealias LearningCategoryNameViewBinding = app.ui.binding.DefectEquipmentItemBinding
typealias ListItemLessonViewBinding = app.ui.binding.VehicleInfoDaldaRenCardBinding
