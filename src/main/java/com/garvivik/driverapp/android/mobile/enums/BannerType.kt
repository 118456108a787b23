/*
 * Banner kinds. Each one resolves its display text from the application's string resources.
 */
package com.garvivik.driverapp.android.mobile.enums

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

enum class BannerType {
    OFFLINE {
        override val displayText: String
            get() = DriverApplication.getInstance().getString(R.string.ErrorMsgs_YouAreOffline)
    },
    RETRIEVE_DATA {
        override val displayText: String
            get() = DriverApplication.getInstance().getString(R.string.ErrorMsgs_RetrievingData)
    },
    DEMO {
        override val displayText: String
            get() = DriverApplication.getInstance().getString(R.string.General_DemoMode)
    };

    /**
     * This is a getter with no backing field, so the text is looked up through the application
     * instance on every read instead of being fixed when the enum is initialised.
     */
    abstract val displayText: String
}
