@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import app.elnevio.model.Grade
import shared.library.elnevio.domain.ElneVioParameter

/** The overall grade among a day's grades, or null when the day has none. */
fun findOverallScore(grades: List<Grade>?): Grade? =
    grades?.firstOrNull { it.parameterName == ElneVioParameter.OVERALL.parameterName }
