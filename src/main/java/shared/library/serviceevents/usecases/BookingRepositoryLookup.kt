/*
 * Resolves BookingRepository from the Koin root scope on every invoke, as a no-argument function.
 */
package shared.library.serviceevents.usecases

import org.koin.core.component.KoinComponent
import app.booking.BookingRepository

class BookingRepositoryLookup(
	private val koinComponent: KoinComponent
) : Function0<BookingRepository> {
	override fun invoke(): BookingRepository =
		koinComponent.getKoin().scopeRegistry.rootScope.get()
}
