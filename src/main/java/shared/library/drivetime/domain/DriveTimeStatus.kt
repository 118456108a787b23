/*
 * Turns a status string into a DriveTimeStatus by exact, case-sensitive match; null or any
 * unlisted text falls back to None, which the use case treats the same as having no data.
 */
package shared.library.drivetime.domain

enum class DriveTimeStatus {
    None,
    Success,
    UserNotAssociatedWithADriverCard,
    NoDrivingTimeInfoAvailable,
    NotTachoEnabledMarket;

    companion object {
        fun fromValue(value: String?): DriveTimeStatus = when (value) {
            "Success" -> Success
            "UserNotAssociatedWithADriverCard" -> UserNotAssociatedWithADriverCard
            "NotTachoEnabledMarket" -> NotTachoEnabledMarket
            "NoDrivingTimeInfoAvailable" -> NoDrivingTimeInfoAvailable
            else -> None
        }
    }
}
