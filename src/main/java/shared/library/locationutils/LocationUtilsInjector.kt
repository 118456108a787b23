package shared.library.locationutils

import location.LocationProvider
import location.LocationUtils

/**
 * The lookup runs on every invoke, and nothing is cached here.
 */
class LocationUtilsInjector(
    private val owner: LocationUtils
) : () -> LocationProvider {

    // Resolves the location provider from the root Koin scope.
    override fun invoke(): LocationProvider {
        return owner.getKoin().get()
    }
}
