/*
 * Serves infringement data from bundled resource files instead of the network, keeping the
 * repository's contract. Details and the list are decoded from JSON resource text with the shared
 * Json instance. Signing always returns true after a one-second delay. The card number is ignored,
 * and so is the signature.
 */
package shared.library.infringements.datasource

import infringement.InfringementDetailsDto
import infringement.UnhandledInfringementItemDto
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import app.dashboard.LayoutGeometry
import shared.library.KoinSetup
import shared.library.LocalFile

/**
 * Needed because each generated serializer is cast to KSerializer of its DTO type before it is
 * wrapped in a list serializer.
 */
@Suppress("UNCHECKED_CAST")
internal class InfringementsDemoRepository : InfringementsRepository() {

    override suspend fun getUnhandledInfringementDetailsInternal(
        infringementId: String,
        cardNumber: String
    ): InfringementDetailsDto {
        // simulate loading
        delay(1000)

        // The whole details file is read and decoded on every call, then the first entry with a
        // matching id is taken; first throws NoSuchElementException when none matches.
        return run {
            val txt = LayoutGeometry.readResourceText(LocalFile.UNHANDLEDINFRINGEMENTSDETAILS.fileName)
            KoinSetup.json().decodeFromString(ListSerializer(InfringementDetailsDto.Companion.serializer() as KSerializer<InfringementDetailsDto>), txt)
        }.first { it.infringementId == infringementId }
    }

    override suspend fun getUnhandledInfringementsListInternal(cardNumber: String): List<UnhandledInfringementItemDto> {
        return run {
            val txt = LayoutGeometry.readResourceText(LocalFile.UNHANDLEDINFRINGEMENTSLIST.fileName)
            KoinSetup.json().decodeFromString(ListSerializer(UnhandledInfringementItemDto.Companion.serializer() as KSerializer<UnhandledInfringementItemDto>), txt)
        }
    }

    override suspend fun signInfringementsInternal(
        infringementId: String,
        signature: String
    ): Boolean {
        // simulate loading
        delay(1000)

        return true
    }
}
