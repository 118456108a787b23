package com.garvivik.driverapp.android.mobile.ui.dashboard

/** A dashboard infringement row as the infringements list selects, comments and signs it. */
typealias SelectableInfringementUiModel = infringement2.InfringementModel
