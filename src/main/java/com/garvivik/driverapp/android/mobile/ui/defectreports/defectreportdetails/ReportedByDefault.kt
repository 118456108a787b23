/*
 * Supplies a constant "-" whenever it is called as a String function with no arguments.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.defectreportdetails

object ReportedByDefault : () -> String {

    override fun invoke(): String = "-"
}
