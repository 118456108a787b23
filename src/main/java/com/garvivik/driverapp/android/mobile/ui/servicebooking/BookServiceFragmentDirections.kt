package com.garvivik.driverapp.android.mobile.ui.servicebooking

import androidx.navigation.NavDirections
import app.navigation.ActionSelectWorkshop
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType

/** Where the book-service screen navigates to. */
class BookServiceFragmentDirections private constructor() {
    companion object {
        /** The workshop list in selection mode; the picked workshop comes back under SELECT_WORKSHOP_BUNDLE_KEY. */
        fun actionBookServiceToSelectWorkshopFragment(
            selectedWorkshop: WorkshopWrapper? = null,
            filterDataSourceType: FilterDataSourceType = FilterDataSourceType.BOOK_A_SERVICE,
        ): NavDirections = ActionSelectWorkshop(selectedWorkshop, filterDataSourceType)
    }
}
