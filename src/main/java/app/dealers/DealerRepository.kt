package app.dealers

import dealer.workshop.CountryUiModel
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopListUiModel

/**
 * The workshop (dealer) locator: workshops for a filter and location, and the countries to filter
 * by. Koin hands the mode's DealerPagingSource out under this type.
 */
interface DealerRepository {
    suspend fun getWorkshopListSingleJob(filter: FindWorkshopsFilterModel, location: LocationModel?): WorkshopListUiModel

    suspend fun filterBy(filter: String): ArrayList<CountryUiModel>

    suspend fun getCountryList(): List<CountryUiModel>
}
