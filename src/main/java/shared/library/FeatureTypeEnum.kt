/*
 * Lists the app's features, each pairing an external type string with a development-toggle flag.
 * Every entry overrides both open functions to return its own constructor values, so reading the
 * properties or calling the functions gives the same result. Some type strings differ from their
 * entry names, so code that needs the external string must use type or getFeatureType(), not the
 * entry name.
 */
package shared.library

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes enum entries by entry name (for example "DRIVING_PROFILE"), not by
 * type, because no entry carries a SerialName.
 */
@Serializable
enum class FeatureTypeEnum(val type : String, val isDevToggleEnabled: Boolean) {
    DRIVING_PROFILE("ElneVioProfile", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    DRIVING_TIME("DrivingTimeCurrent", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    SERVICE_BOOKINGS("ServiceBookings", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    SERVICE_NEEDS("ServiceBookingRequest", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    CHECK_BEFORE_DRIVE("CaldeRio", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    DEFECT_REPORTING("DefectReporting", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    REMOTE_HEATER("TortaDor", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    DEPARTURE_SCHEDULING("DepartureScheduling", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    CHARGE_POINTS("ChargePoints", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    FIND_NEAREST_DEALER("FindNearestDealer", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    ASSISTANCE("Assistance", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    EQUIPMENT_STATUS("EquipmentStatus", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    TACHO_INFRINGEMENTS("TachoInfringements", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    PUSH_NOTIFICATIONS("PushNotifications", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    ADDRESS_BOOK("AddressBook", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    /**
     * This is the only entry built with false, so isDevelopmentToggleEnabled() returns false here
     * and true for each of the other fifteen entries.
     */
    ECO_DRIVER("GarneTor", false) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    }
    /**
     * The semicolon closes the entry list and must stay before the member functions that follow.
     */
    ;

    // Every entry overrides this; the base version only signals a missing override.
    open fun getFeatureType(): String{
        // A plain Exception is thrown, so callers cannot catch this case by a narrower type.
        throw Exception("A type name must be provided!")
    }

    // Every entry overrides this; the base version only signals a missing override.
    open fun isDevelopmentToggleEnabled() : Boolean {
        throw Exception("A state must be provided!")
    }
}
