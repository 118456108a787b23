package app.repository

import app.ralmeza.RalmeZaRequestPayloadDto
import app.ralmeza.RalmeZaResponseDto

/**
 * The cab preconditioning service: whether a truck can precondition its cab, and a request to
 * start it.
 */
interface PreconditionCabRepository {
    suspend fun getRalmeZaStatus(reference: String): Boolean

    suspend fun startCabTemperature(reference: String, payload: RalmeZaRequestPayloadDto?): RalmeZaResponseDto
}
