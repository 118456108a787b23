package dates

import app.coroutines.resume.formatEnglishGmtDate as formatInGmt

/** This instant (epoch millis) in GMT with English names, in [pattern]: what the departure service reads. */
fun Long.formatEnglishGmtDate(pattern: String): String = formatInGmt(this, pattern)
