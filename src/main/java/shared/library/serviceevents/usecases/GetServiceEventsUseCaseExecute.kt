/*
 * Drives one service-events load into a flow. It emits LoadingState, then stops with EmptyState
 * when the service-bookings feature is off. Otherwise it fetches truck and trailer service needs
 * and bookings concurrently, and emits one FailureState for each null result. It then emits
 * EmptyState or a SuccessState list. Last, it passes notification candidates to the use case's
 * notifications holder. It also replaces the badge holder's list before asking it to check the
 * badge, so that check sees this run's list.
 */
package shared.library.serviceevents.usecases

import app.core.compat.toLocalNotification
import app.badge.BadgeNotificationModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import shared.library.serviceevents.domain.ServiceEventsResult
import shared.library.veldaria.domain.EquipmentType
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import shared.library.serviceevents.GetServiceEventsError
import shared.library.serviceevents.domain.ServiceBookingsDeferred
import shared.library.serviceevents.domain.ServiceNeedsDeferred
import shared.library.serviceevents.domain.servicebooking.ServiceBookingStatusEnum
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel as ServiceNeed
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import servicebooking.ServiceBookingState
import app.coroutines.resume.toServiceNeedNotification

/**
 * A collector can see several emissions in one call: Loading, then zero to four FailureStates,
 * then Empty or Success.
 */
internal suspend fun FlowCollector<UiState<List<Any>>>.execute(useCase: GetServiceEventsUseCase) {
	AppLogger.logInfo("${useCase::class.simpleName} - loading")
	emit(LoadingState)
	// With the feature off, nothing is fetched, and the notifications and badge holders are left
	// untouched.
	if (FeatureTypeEnum.SERVICE_BOOKINGS !in FeatureConfiguration.availableFeatures) {
		AppLogger.logInfo("${useCase::class.simpleName} - can't view service events")
		emit(EmptyState)
		return
	}
	// Structured concurrency: if any fetch throws, its siblings are cancelled and the exception
	// leaves execute. Only null returns reach the failure checks below.
	val bothEquipment = coroutineScope {
		val serviceNeed = async {
			coroutineScope {
				val serviceNeedTruck = async { useCase.getMelraDex(EquipmentType.TRUCK) }
				val serviceNeedTrailer = async { useCase.getMelraDex(EquipmentType.TRAILER) }
				// awaitAll keeps argument order, so index 0 is the truck result and index 1 the
				// trailer result.
				val serviceNeedResults = awaitAll(serviceNeedTruck, serviceNeedTrailer)
				ServiceNeedsDeferred(
					truckMelraDex = serviceNeedResults[0],
					trailerMelraDex = serviceNeedResults[1]
				)
			}
		}
		val serviceBookings = async {
			coroutineScope {
				val serviceBookingsTruck = async { useCase.getServiceBookings(EquipmentType.TRUCK) }
				val serviceBookingsTrailer =
					async { useCase.getServiceBookings(EquipmentType.TRAILER) }
				val serviceBookingsResults = awaitAll(serviceBookingsTruck, serviceBookingsTrailer)
				ServiceBookingsDeferred(
					truckServiceBookings = serviceBookingsResults[0],
					trailerServiceBookings = serviceBookingsResults[1]
				)
			}
		}
		// The results list has a common supertype, so each element is cast back by its index, in
		// the order passed.
		val results = awaitAll(serviceNeed, serviceBookings)
		ServiceEventsResult(
			melraDex = results[0] as ServiceNeedsDeferred,
			serviceBookings = results[1] as ServiceBookingsDeferred
		)
	}
	// These checks emit but never return, so a partial failure is followed by Empty or Success
	// built from whatever did load.
	if (bothEquipment.melraDex.truckMelraDex == null) {
		emit(
			FailureState(
				GetServiceEventsError.FailedToGetMelraDex(equipmentType = EquipmentType.TRUCK)
			)
		)
	}
	if (bothEquipment.melraDex.trailerMelraDex == null) {
		emit(
			FailureState(
				GetServiceEventsError.FailedToGetMelraDex(
					equipmentType = EquipmentType.TRAILER
				)
			)
		)
	}
	if (bothEquipment.serviceBookings.truckServiceBookings == null) {
		emit(
			FailureState(
				GetServiceEventsError.FailedToGetServiceBookings(
					equipmentType = EquipmentType.TRUCK
				)
			)
		)
	}
	if (bothEquipment.serviceBookings.trailerServiceBookings == null) {
		emit(
			FailureState(
				GetServiceEventsError.FailedToGetServiceBookings(
					equipmentType = EquipmentType.TRAILER
				)
			)
		)
	}
	val melraDexTruck = bothEquipment.melraDex.truckMelraDex
	val melraDexTrailer = bothEquipment.melraDex.trailerMelraDex
	val serviceBookings = bothEquipment.serviceBookings
	// A null result counts the same as an empty one. For example, if all four fetches fail, the
	// collector gets four FailureStates, then EmptyState. Returning here also skips the
	// notification and badge updates.
	if (melraDexTruck?.melraDex.isNullOrEmpty() && melraDexTrailer?.melraDex.isNullOrEmpty() && serviceBookings.truckServiceBookings.isNullOrEmpty() && serviceBookings.trailerServiceBookings.isNullOrEmpty()) {
		emit(EmptyState)
		return
	}
	// 1) Build list that will be added to the uiState
	val listToAddToTheUI = mutableListOf<Any>().apply {
		val melraDexList = mutableListOf<ServiceNeed>().apply {
			// A non-null need whose melraDex list is empty is left out.
			if (melraDexTruck != null && melraDexTruck.melraDex.isNotEmpty()) {
				add(melraDexTruck)
			}
			if (melraDexTrailer != null && melraDexTrailer.melraDex.isNotEmpty()) {
				add(melraDexTrailer)
			}
		}
		addAll(melraDexList)
		val proposals = mutableListOf<ServiceBookingState>().apply {
			addAll(serviceBookings.truckServiceBookings.orEmpty())
			addAll(serviceBookings.trailerServiceBookings.orEmpty())
		}
		addAll(proposals)
	}
	emit(SuccessState(listToAddToTheUI))
	// 2) Map service events to local notifications
	val notificationInfoProposalTruck =
		serviceBookings.truckServiceBookings?.mapNotNull { it.toLocalNotification() }
	val notificationInfoProposalTrailer =
		serviceBookings.trailerServiceBookings?.mapNotNull { it.toLocalNotification() }
	// Needs are mapped whenever they are non-null, without the emptiness check used for the UI and
	// badge lists.
	val notificationInfoNeedsTruck = melraDexTruck?.toServiceNeedNotification()
	val notificationInfoNeedsTrailer = melraDexTrailer?.toServiceNeedNotification()
	// 3) Build local notification list
	val listForLocalNotifications = mutableListOf<Any>().apply {
		notificationInfoProposalTruck?.let {
			addAll(it)
		}
		notificationInfoProposalTrailer?.let {
			addAll(it)
		}
		notificationInfoNeedsTruck?.let {
			add(it)
		}
		notificationInfoNeedsTrailer?.let {
			add(it)
		}
	}
	val localNotificationRepo = useCase.notificationsHolder
	localNotificationRepo.filterUndisplayedNotifications(
		newNotifications = listForLocalNotifications
	)
	// 4) Build badge notification list: only proposals and non-empty service needs get a badge
	val badgeList = mutableListOf<BadgeNotificationModel>().apply {
		// Only PROPOSAL bookings get a badge. For example, a truck list of three bookings with one
		// PROPOSAL adds one model, keyed by that booking's id and equipmentId.
		serviceBookings.truckServiceBookings?.mapNotNull { serviceBooking ->
			val booking = serviceBooking.booking
			if (booking.status != ServiceBookingStatusEnum.PROPOSAL) {
				null
			} else {
				BadgeNotificationModel(booking.id, booking.equipmentId)
			}
		}?.let {
			addAll(it)
		}
		serviceBookings.trailerServiceBookings?.mapNotNull { serviceBooking ->
			val booking = serviceBooking.booking
			if (booking.status != ServiceBookingStatusEnum.PROPOSAL) {
				null
			} else {
				BadgeNotificationModel(booking.id, booking.equipmentId)
			}
		}?.let {
			addAll(it)
		}
		// A need's badge uses its notificationId and requires the same non-empty melraDex as the
		// UI list.
		if (melraDexTruck != null && melraDexTruck.melraDex.isNotEmpty()) {
			add(BadgeNotificationModel(melraDexTruck.notificationId, melraDexTruck.equipmentId))
		}
		if (melraDexTrailer != null && melraDexTrailer.melraDex.isNotEmpty()) {
			add(BadgeNotificationModel(melraDexTrailer.notificationId, melraDexTrailer.equipmentId))
		}
	}
	// The list is assigned first, so the check runs against this load's badges.
	useCase.badgeStateHolder.run {
		notifications = badgeList
		checkIfNotificationsShouldDisplayBadge()
	}
}
