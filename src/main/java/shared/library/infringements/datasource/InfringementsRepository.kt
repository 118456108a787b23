package shared.library.infringements.datasource

import infringement.InfringementDetailsDto
import infringement.UnhandledInfringementItemDto

/**
 * The infringements source that the demo and network repositories fill: the list, details and sign calls of
 * [InfringementsDataSource] go to their *Internal answers, the caller's language passed on where they name a card
 * number (the service knows the driver by the token; endpoints.json sends the value as the language).
 */
abstract class InfringementsRepository : InfringementsDataSource() {

    override suspend fun fetchUnhandledInfringements(language: String): List<UnhandledInfringementItemDto> =
        getUnhandledInfringementsListInternal(language)

    override suspend fun getInfringementDetails(infringementId: String, language: String): InfringementDetailsDto =
        getUnhandledInfringementDetailsInternal(infringementId, language)

    override suspend fun signInfringement(infringementId: String, signature: String): Boolean =
        signInfringementsInternal(infringementId, signature)

    abstract suspend fun getUnhandledInfringementDetailsInternal(infringementId: String, cardNumber: String): InfringementDetailsDto

    abstract suspend fun getUnhandledInfringementsListInternal(cardNumber: String): List<UnhandledInfringementItemDto>

    abstract suspend fun signInfringementsInternal(infringementId: String, signature: String): Boolean
}
