/*
 * Two sources a workshops filter can be built for: booking a service or finding a workshop.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopsfilter

enum class FilterDataSourceType {
    BOOK_A_SERVICE,
    FIND_WORKSHOP
}
