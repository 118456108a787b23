package shared.library.tortador.timers.domain.uimodels

import java.util.Locale

/** The day with this English name (as DAY_FULL_NAME formats it), e.g. "Monday" gives MONDAY. */
inline fun <reified T : Enum<T>> String.fromString(): T = enumValueOf(uppercase(Locale.ENGLISH))
