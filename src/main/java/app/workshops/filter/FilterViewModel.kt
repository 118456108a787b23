/*
 * Holds the filter screen's editable state, seeding radius, country, location toggle and the
 * settings-return flag from the wrapped data source through restoreFilters in init. Calling
 * restoreFilters again discards unsaved edits by reloading the stored values.
 */
package app.workshops.filter

import androidx.lifecycle.ViewModel
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType
import kotlin.properties.Delegates

class FilterViewModel(
    filterDataSource: FilterDataSourceType
) : ViewModel() {

    /**
     * Delegates.notNull throws IllegalStateException if a field is read before it is assigned;
     * init runs restoreFilters, which assigns all four such fields first.
     */
    var selectedRadius: Double by Delegates.notNull()
    var selectedCountry: String by Delegates.notNull()
    var useLocationFilter: Boolean by Delegates.notNull()

    var appSettingsOpened = false
    var locationSettingsOpened = false

    var isBackFromSettings: Boolean by Delegates.notNull()

    val dataSource = OwnerRef(filterDataSource)

    /** The saved filter that the filter screen edits. */
    val filterDataSource: OwnerRef get() = dataSource

    init {
        restoreFilters()
    }
    fun restoreFilters() {
        // Falls back to a radius of 40.0 when none is stored
        selectedRadius = (dataSource.radius()?:40.0)
        // With no stored country, this falls back to an empty name.
        selectedCountry = dataSource.country()?.getCountryName() ?: ""

        isBackFromSettings = false
        useLocationFilter = dataSource.locationFilterEnabled()
    }
}
