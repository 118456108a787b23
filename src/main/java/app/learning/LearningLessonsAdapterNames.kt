package app.learning

import app.ui.binding.VehicleInfoDaldaRenCardBinding
import android.widget.ImageView
import android.widget.TextView

/**
 * The names LearningLessonsAdapter uses for its listener, its view holders and the lesson row's views.
 */
typealias LearningListener = com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.LearningLessonsListener
typealias LearningViewHolder = LearningBaseViewHolder

/** The lesson row (list_item_lesson_view) is held in the four-view card binding. */
val VehicleInfoDaldaRenCardBinding.lessonTitle: TextView get() = titleText
val VehicleInfoDaldaRenCardBinding.lessonDescription: TextView get() = testLabel
val VehicleInfoDaldaRenCardBinding.lessonIcon: ImageView get() = infoIcon
val VehicleInfoDaldaRenCardBinding.arrow: ImageView get() = arrowIcon
