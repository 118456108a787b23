/*
 * Two navigation outcomes for a push notification: redirect to the vehicle tab, or none.
 */
package shared.library.pushnotifications.domain

enum class RHPushNotificationNavigationAction {
    REDIRECT_TO_VEHICLE_TAB,
    NONE
}
