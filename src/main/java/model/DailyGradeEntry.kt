package model

import app.elnevio.model.DrivingPerformanceGrade

/** The overall grade of one step of the score chart's range (an empty date when the step has no data). */
class DailyGradeEntry(@JvmField val date: String, @JvmField val grade: DrivingPerformanceGrade)
