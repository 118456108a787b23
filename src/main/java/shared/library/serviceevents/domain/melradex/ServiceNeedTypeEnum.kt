/*
 * Classifies a service need as either maintenance or repair.
 */
package shared.library.serviceevents.domain.melradex

enum class ServiceNeedTypeEnum {
    MAINTENANCE, REPAIR;
}
