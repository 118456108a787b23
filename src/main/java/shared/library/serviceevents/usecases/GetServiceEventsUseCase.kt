/*
 * Loads the service bookings and service needs shown for the selected truck, bus or trailer,
 * turning booking repository DTOs into UI models. Both loaders first resolve an external equipment
 * reference from EquipmentSelectionStore, check the SERVICE_NEEDS feature, call the Koin-injected
 * repository and attach the equipment name and type to the result. Bookings are narrowed to a
 * short future window before one details request is made per remaining booking. Each loader logs
 * and returns null on any exception, while a missing selection gives an empty result instead.
 * execute runs the work inside commonFlowWithDefaults with GetServiceEventsError.
 */
package shared.library.serviceevents.usecases

import app.booking.ServiceBookingsRepository as BookingRepository
import dates.milliseconds
import dates.offsetDateTime
import extensions.formatLocalDate
import extensions.toServiceNeeds
import app.logging2.AppLogger
import mappers.toUIModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import selection.EquipmentSelectionStore
import servicebooking.ServiceBookingDashboardDTO
import servicebooking.ServiceBookingDashboardUIModel
import servicebooking.ServiceBookingState
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.core.BaseUseCase
import shared.library.veldaria.domain.EquipmentType
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.serviceevents.GetServiceEventsError
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel
import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource as BadgeStateHolder
import shared.library.localnotifications.datasource.LocalNotificationsDataSource as NotificationsHolder
import java.util.Calendar
import java.util.TimeZone

class GetServiceEventsUseCase : BaseUseCase(), KoinComponent {
    private val bookingRepository: BookingRepository by inject()
    /**
     * Both holders are resolved lazily, on first access, through lookup objects given this use
     * case.
     */
    internal val notificationsHolder: NotificationsHolder by lazy(NotificationsHolderLookup(this))
    internal val badgeStateHolder: BadgeStateHolder by lazy(BadgeStateHolderLookup(this))

    // Used for fetching and constructing service booking UI model
    internal suspend fun getServiceBookings(equipmentType: EquipmentType): List<ServiceBookingState>? {
        // An empty list means nothing is selected or no booking falls in the window; null means a
        // repository call or mapping threw, including any single details request below.
        return try {
            // Get equipment reference or else return empty list
            val equipmentReference = getExternalEquipmentReference(equipmentType) ?: return emptyList()

            // Preliminary bookings are requested only when the service needs feature is enabled,
            // matching the gate in getMelraDex.
            val shouldFetchPreliminary = FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.SERVICE_NEEDS)
            AppLogger.logInfo("${GetServiceEventsUseCase::class.simpleName} - Fetching bookings for $equipmentType. Include preliminary? $shouldFetchPreliminary")
            val responseDto = bookingRepository.getServiceBookings(externalEquipmentReference = equipmentReference, includePreliminary = shouldFetchPreliminary)
            // Narrowing happens before details are fetched, so at most three details requests are
            // made.
            val modelUiList = responseDto.toRecentServiceBookings()

            AppLogger.logInfo("${GetServiceEventsUseCase::class.simpleName} - $equipmentType service bookings count ${modelUiList.size}")
            if (modelUiList.isEmpty()) return emptyList()

            // Details are fetched one booking at a time in list order; a null details response
            // leaves requestModel null rather than dropping the booking.
            modelUiList.map { serviceBookingDashboard ->
                val responseDetailsDto = bookingRepository.getServiceBookingDetails(serviceBookingDashboard.externalBookingReference)
                ServiceBookingState().apply {
                    dashboardModel = serviceBookingDashboard
                    requestModel = responseDetailsDto?.toUIModel()
                    // Required to display equipment name in UI
                    this.equipmentName = findEquipmentName(equipmentReference).orEmpty()
                    this.equipmentType = equipmentType
                }
            }
        } catch (e: Exception) {
            // Any Exception is caught here, including cancellation exceptions thrown from the
            // suspend calls, and turned into null.
            AppLogger.logError("", e)
            null
        }
    }

    internal suspend fun getMelraDex(equipmentType: EquipmentType): ServiceNeedListUiModel? {
        return try {
            val equipmentReference = getExternalEquipmentReference(equipmentType)
            // The fallback is built before any check, so every early return below hands back the
            // reference, or an empty string, with an empty need list.
            var melraDexUiModel = ServiceNeedListUiModel(equipmentReference.orEmpty(), emptyList<Any>())
            if (!FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.SERVICE_NEEDS)) {
                AppLogger.logInfo("${GetServiceEventsUseCase::class.simpleName} - can't view service needs for $equipmentType")
                return melraDexUiModel
            }

            if (equipmentReference == null) return melraDexUiModel

            val response = bookingRepository.getMelraDex(equipmentReference)
            // A null response keeps the fallback, which has no equipment name or type set.
            if (response != null) {
                melraDexUiModel = response.toServiceNeeds().apply {
                    equipmentName = findEquipmentName(equipmentReference) ?: ""
                    this.equipmentType = equipmentType
                }
                AppLogger.logInfo("${GetServiceEventsUseCase::class.simpleName} - $equipmentType service needs count ${melraDexUiModel.melraDex.size}")
            }
            melraDexUiModel
        } catch (e: Exception) {
            AppLogger.logError("", e)
            null
        }
    }

    /**
     * Only the selected truck or the first selected trailer is used; UNDETERMINED never has a reference,
     * so its bookings and needs stay empty.
     */
    fun getExternalEquipmentReference(equipmentType: EquipmentType): String? {
        return when (equipmentType) {
            // BUS shares the truck slot, so both types read the same selected truck.
            EquipmentType.BUS, EquipmentType.TRUCK -> { // Only one
                EquipmentSelectionStore.selectedTruck?.externalEquipmentReference
            }
            EquipmentType.TRAILER -> { // Only one
                EquipmentSelectionStore.selectedTrailerList.firstOrNull()?.externalEquipmentReference
            }
            EquipmentType.UNDETERMINED -> null
        }
    }

    private fun findEquipmentName(equipmentReference: String?): String? {
        // The return inside run exits findEquipmentName itself, so a matching truck wins even when
        // its name is null and trailers are not searched; a non-matching truck makes run yield
        // null, and the search moves on to every selected trailer, not only the first.
        return EquipmentSelectionStore.selectedTruck?.run {
            if (externalEquipmentReference == equipmentReference) {
                return name
            }
            null
        } ?: EquipmentSelectionStore.selectedTrailerList.firstOrNull { item -> item.externalEquipmentReference == equipmentReference }?.name
    }

    // Keeps the service bookings booked between now and 10 days ahead,
    // sorted by booking time in descending order, and takes at most three of them.
    private fun List<ServiceBookingDashboardDTO>?.toRecentServiceBookings(): List<ServiceBookingDashboardUIModel> {
        val currentDateTime = System.currentTimeMillis()
        // The zone is switched to GMT after the instant is set, so adding ten calendar days moves
        // exactly 864,000,000 ms with no daylight-saving shift; for now = 1,000 ms the limit is
        // 864,001,000 ms.
        val tenDaysAwayFromNow = Calendar.getInstance().apply {
            timeInMillis = currentDateTime
            timeZone = TimeZone.getTimeZone("GMT")
            add(Calendar.DATE, 10)
        }.timeInMillis

        // A null list maps to empty. Both window bounds are exclusive, and sorting descending
        // before taking three keeps the latest bookings in the window, not the soonest: bookings
        // at +1, +2, +5 and +9 days leave +9, +5 and +2.
        return this?.map { dashboardDTO ->
            val oneDayOlderFromNow = System.currentTimeMillis().offsetDateTime(DateUnit.DAY, -1)
            // This is only a display string, empty when no time is booked; filtering and sorting
            // use the millisecond value instead.
            val dropOffLongTime: String = if (dashboardDTO.timeBooked != null) {
                dashboardDTO.timeBooked.milliseconds(DateFormats.ISO.formatString).formatLocalDate(formatString = DateFormats.SERVICE_BOOKING_FULL.formatString)
            } else ""
            // A missing booking time falls back to one day before now, which the after-now filter
            // below then drops.
            val timeBookedMillis = dashboardDTO.timeBooked?.milliseconds(DateFormats.ISO.formatString) ?: oneDayOlderFromNow
            val serviceBookingReference: String = dashboardDTO.externalBookingReference ?: ""
            val equipmentReference = dashboardDTO.externalEquipmentReference.orEmpty()
            // Matching ignores case; only BOOKED, and PRELIMINARY with sub-status ACCEPTED,
            // PENDING or PROPOSAL, get a real status, with ACCEPTED and PENDING both mapping to
            // PENDING, and anything else, null included, becomes NONE.
            val serviceStatus = when (dashboardDTO.status?.lowercase()) {
                "BOOKED".lowercase() -> ServiceBookingStatusEnum.BOOKED
                "PRELIMINARY".lowercase() -> {
                    when (dashboardDTO.subStatus?.lowercase()) {
                        "ACCEPTED".lowercase() -> ServiceBookingStatusEnum.PENDING
                        "PENDING".lowercase() -> ServiceBookingStatusEnum.PENDING
                        "PROPOSAL".lowercase() -> ServiceBookingStatusEnum.PROPOSAL
                        else -> {
                            ServiceBookingStatusEnum.NONE
                        }
                    }
                }
                else -> ServiceBookingStatusEnum.NONE
            }
            ServiceBookingDashboardUIModel().apply {
                this.externalBookingReference = serviceBookingReference
                this.externalEquipmentReference = equipmentReference
                this.serviceStatus = serviceStatus
                this.dropOffLongTime = dropOffLongTime
                this.timeBooked = timeBookedMillis
            }
        }.orEmpty().filter { dashboard -> dashboard.timeBooked > currentDateTime && dashboard.timeBooked < tenDaysAwayFromNow }
            .sortedByDescending { it.timeBooked }.run { if (this.size > 3) take(3) else this }
    }

    /**
     * The truck's and the trailer's bookings and needs, fetched together (GetServiceEventsUseCaseExecute.kt);
     * each can fail to null independently.
     */
    fun execute() = commonFlowWithDefaults(GetServiceEventsError) {
        // Hands this use case instance, not the lambda's receiver, to the execute call that runs
        // inside the flow.
        execute(this@GetServiceEventsUseCase)
    }
}
