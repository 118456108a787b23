package model

/** The grade video as the driving evaluation screen names it. */
typealias GradeVideoModel = app.elnevio.model.GradeVideoModel
