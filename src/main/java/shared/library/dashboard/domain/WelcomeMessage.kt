package shared.library.dashboard.domain

/** The dashboard's greeting: the part of the day it was made in and, with a profile, the driver's first name. */
class WelcomeMessage(
    var welcomeMessageType: DayPeriod,
    var welcomeName: String? = null,
)
