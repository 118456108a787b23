package com.garvivik.driverapp.android.mobile.ui.workshopsfilter

import android.os.Bundle
import androidx.navigation.NavDirections
import app.country.SelectCountryFragmentArgs
import com.garvivik.driverapp.android.R

/** Navigation from the workshops filter: to the country selection, for the same saved filter. */
object FindWorkshopsFilterFragmentDirections {
    fun actionFindWorkshopsToFilterCountry(filterDataSourceType: FilterDataSourceType): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.navigation_select_country
            override val arguments: Bundle = Bundle().apply { putSerializable("filterDataSourceType", filterDataSourceType) }
        }
}

/** The filter the screen was opened for, handed on to the country selection. */
internal val SelectCountryFragmentArgs.title: FilterDataSourceType get() = filterDataSourceType
