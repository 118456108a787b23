/*
 * Lists the outcomes a heater push can map to: SUCCESS and each error kind come in a heater-on and
 * a heater-off variant, and NONE marks an ignored push.
 */
package shared.library.pushnotifications.domain

enum class RHPushNotificationMessageType {
    SUCCESS_HEATER_ON,
    SUCCESS_HEATER_OFF,

    ENGINE_RUNNING_ERROR_HEATER_ON,
    ENGINE_RUNNING_ERROR_HEATER_OFF,

    LOCKED_ERROR_HEATER_ON,
    LOCKED_ERROR_HEATER_OFF,

    INTERNAL_ERROR_HEATER_ON,
    INTERNAL_ERROR_HEATER_OFF,

    BUSY_ERROR_HEATER_ON,
    BUSY_ERROR_HEATER_OFF,

    GENERIC_ERROR_HEATER_ON,
    GENERIC_ERROR_HEATER_OFF,

    NONE
}
