/*
 * Declares the suspending calls on scheduled departures: two lookups, then create, edit and
 * cancel. Every write returns a nullable response DTO.
 */
package repository

import app.departure.CancelDepartureResponseDto
import app.departure.CreateDepartureDTO
import app.departure.CreateDepartureResponseDTO
import app.departure.DepartureDTO
import app.departure.EditDepartureDto
import app.departure.EditDepartureResponseDTO

/**
 * What the departure use cases call on the departure data source (Koin: DepartureRepository).
 */
interface DepartureRepositoryContract {
    /**
     * Returns a non-null list, unlike the single lookup below.
     */
    suspend fun getScheduledDepartureList(scheduleID: String): List<DepartureDTO>

    /**
     * Typed nullable, so callers must handle the absence of a next departure.
     */
    suspend fun getNextScheduledDeparture(externalEquipmentReference: String): DepartureDTO?

    suspend fun createDeparture(bookingId: String, createDepartureDto: CreateDepartureDTO?): CreateDepartureResponseDTO?

    suspend fun editDeparture(departureId: String, editDepartureDto: EditDepartureDto?): EditDepartureResponseDTO?

    suspend fun cancelDeparture(truckId: String, departureId: String): CancelDepartureResponseDto?
}
