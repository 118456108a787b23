package app.workshops.filter

import app.country.SelectCountryFragmentArgs

/** The workshops filter screen's arguments: the same single filterDataSourceType as the country screen's. */
typealias FilterDataSourceViewModel = SelectCountryFragmentArgs
