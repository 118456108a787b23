package app.strings

/** The first letter of a name, upper case, for initials ("" for an empty or missing name). */
val String?.initial: String
    get() = this?.trim()?.firstOrNull()?.uppercase() ?: ""
