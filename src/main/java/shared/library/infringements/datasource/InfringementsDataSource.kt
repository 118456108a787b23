/*
 * Abstract source for infringement data: subclasses supply the list, detail and signing calls, and
 * the list fetch is wrapped here with logging of the concrete class name.
 */
package shared.library.infringements.datasource

import data.DataSource
import infringement.InfringementDetailsDto
import infringement.UnhandledInfringementItemDto
import app.logging2.AppLogger

abstract class InfringementsDataSource : DataSource {

    suspend fun getUnhandledInfringements(language: String): List<UnhandledInfringementItemDto> {
        AppLogger.log("${this::class.simpleName} - getUnhandledInfringements")
        // toList returns a fresh copy of whatever the subclass returned.
        return fetchUnhandledInfringements(language).toList()
    }

    abstract suspend fun fetchUnhandledInfringements(language: String): List<UnhandledInfringementItemDto>
    abstract suspend fun getInfringementDetails(infringementId: String, language: String): InfringementDetailsDto
    abstract suspend fun signInfringement(infringementId: String, signature: String): Boolean
}
