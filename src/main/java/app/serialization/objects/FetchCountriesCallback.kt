package app.serialization.objects

import app.util3.DebouncedTextListener
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryViewModel

/**
 * The country search box's listener: once typing pauses, the search text is kept on the view model
 * and the countries matching it are fetched (all of them for an empty box; kind 1, other kinds ignore the text).
 */
class FetchCountriesCallback(
    private val viewModel: SelectCountryViewModel,
    private val kind: Int,
) : DebouncedTextListener {
    override fun onDelayedTextChanged(str: String?) {
        if (kind != 1) return
        viewModel.searchText = str
        // An empty box (as the screen restores it on opening) is no search: the whole list.
        viewModel.fetchCountries(str?.ifEmpty { null })
    }

    override fun onTextChangedImmediately(str: String?) {
    }
}
