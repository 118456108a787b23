package extensions

import app.coroutines.resume.formatLocalDate as formatInLocalZone

/** This instant (epoch millis) in the device's time zone and language, in [formatString]. */
fun Long.formatLocalDate(formatString: String): String = formatInLocalZone(this, formatString)
