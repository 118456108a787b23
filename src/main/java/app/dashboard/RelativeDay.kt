package app.dashboard

/** Whether a moment fell today, yesterday or before, under the name the evaluation list reads. */
typealias RelativeDay = shared.library.LastUpdatedDayEnum
