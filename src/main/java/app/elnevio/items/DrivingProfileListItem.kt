package app.elnevio.items

/** The driving profile's row in the ElneVio list: the grade graph of the selected interval. */
typealias DrivingProfileListItem = state.GradeState
