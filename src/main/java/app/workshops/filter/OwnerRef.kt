package app.workshops.filter

import app.dashboard.PreferencesFacade
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType
import dealer.workshop.CountryUiModel
import dealer.workshop.FindWorkshopsFilterModel

/**
 * The saved workshop filter of one screen (booking a service or finding workshops): country,
 * radius and whether the search uses the device location. Every read and write goes through
 * PreferencesFacade, so the screens and their view models share one stored filter per type.
 */
class OwnerRef(@JvmField val filterType: FilterDataSourceType) {

    private fun load(): FindWorkshopsFilterModel = when (filterType) {
        FilterDataSourceType.BOOK_A_SERVICE -> PreferencesFacade.getDealerServiceBookingWorkshopsFilter()
        FilterDataSourceType.FIND_WORKSHOP -> PreferencesFacade.getDealerFindWorkshopsFilter()
    } ?: FindWorkshopsFilterModel()

    private fun update(change: FindWorkshopsFilterModel.() -> Unit) {
        val model = load().apply(change)
        when (filterType) {
            FilterDataSourceType.BOOK_A_SERVICE -> PreferencesFacade.setDealerServiceBookingWorkshopsFilter(model)
            FilterDataSourceType.FIND_WORKSHOP -> PreferencesFacade.setDealerFindWorkshopsFilter(model)
        }
    }

    var country: CountryUiModel?
        get() = load().countryUiModel
        set(value) = update { countryUiModel = value }

    fun country(): CountryUiModel? = country

    fun getCurrentCountry(): CountryUiModel? = country

    fun saveSelectedCountry(selected: CountryUiModel?) {
        country = selected
    }

    /** The radius in kilometres, null when the search is not limited by distance. */
    var locationFilter: Double?
        get() = load().radius
        set(value) = update { radius = value }

    val distance: Double? get() = locationFilter

    fun radius(): Double? = locationFilter

    fun hasDistance(): Boolean = locationFilter != null

    var hasLocationFilter: Boolean
        get() = load().isDealerLocationSearchEnabled
        set(value) = update { isDealerLocationSearchEnabled = value }

    fun locationFilterEnabled(): Boolean = hasLocationFilter

    fun setLocationEnabled(enabled: Boolean) {
        hasLocationFilter = enabled
    }
}
