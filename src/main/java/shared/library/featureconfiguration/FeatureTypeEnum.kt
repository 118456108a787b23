/*
 * Lists the features the app can query, each pairing a type string with a development-toggle
 * default, and two of them also supplying a Flag. Every constant overrides getFeatureType and
 * isDevelopmentToggleEnabled to return its own constructor values. The base versions throw, so a
 * new constant that leaves out either override compiles but fails when that method is called.
 * getLDFlag falls back to null unless a constant overrides it.
 */
package shared.library.featureconfiguration

import kotlinx.serialization.Serializable
import app.flags.DriverAppFlag
import app.flags.Flag

/**
 * kotlinx.serialization encodes each constant by its Kotlin name, such as DRIVING_PROFILE, not by
 * its type string, so renaming a constant changes the serialized form.
 */
@Serializable
enum class FeatureTypeEnum(
    val type: String,
    val isDevToggleEnabled: Boolean,
) {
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
    ECO_DRIVER("GarneTor", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    DEPARTURE_SCHEDULING_LIMITED_SCOPE("DepartureSchedulingLimitedScope", true) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    /**
     * This is the only constant built with false, so isDevelopmentToggleEnabled returns false for
     * it alone and true for every other constant.
     */
    ECO_DRIVER_PREVIEW("GarneTorPreview", false) {
        override fun getFeatureType(): String = type
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    DRIVER_GUIDE_AI_SUPPORT("DaldaRenAiSupport", true) {
        override fun getFeatureType(): String = type
        // A new DriverAppFlag is constructed on each call; this constant and PRO_DRIVER_BADGES are
        // the only ones whose getLDFlag is non-null.
        override fun getLDFlag(): Flag = DriverAppFlag(5)
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    },
    PRO_DRIVER_BADGES("ProDriverBadges", true) {
        override fun getFeatureType(): String = type
        override fun getLDFlag(): Flag = DriverAppFlag(9)
        override fun isDevelopmentToggleEnabled(): Boolean = isDevToggleEnabled
    };

    /**
     * Reached only by a constant without its own override; every constant listed above overrides
     * this, so none of them throw here.
     */
    open fun getFeatureType(): String = throw Exception("A type name must be provided!")
    /**
     * Null means no Flag is tied to the feature, so callers must handle null for every constant
     * except the two that override this.
     */
    open fun getLDFlag(): Flag? = null
    /**
     * Like getFeatureType, this throws only for a constant that lacks an override, and every
     * listed constant has one.
     */
    open fun isDevelopmentToggleEnabled(): Boolean = throw Exception("A state must be provided!")
}
