package infringement

import app.dashboard.LastUpdated
import shared.library.infringements.domain.InfringementType

/**
 * One unhandled infringement as the list use case gives it to the dashboard: the short
 * description is its description, the long one its title; the comment starts empty.
 */
data class UnhandledInfringement(
    val id: String,
    val dateTime: LastUpdated,
    val description: String,
    val longDescription: String,
    val vehicleName: String,
    val typeOfInfringement: InfringementType,
) {
    val title: String get() = longDescription
    val type: InfringementType get() = typeOfInfringement
    val date: LastUpdated get() = dateTime
    val registrationNumber: String get() = vehicleName
    val comment: String get() = ""
}
