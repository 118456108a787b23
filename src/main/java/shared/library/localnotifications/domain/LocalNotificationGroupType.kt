/*
 * Lists the two groups a local notification can belong to.
 */
package shared.library.localnotifications.domain

enum class LocalNotificationGroupType {
    DASHBOARD,
    VEHICLE,
}
