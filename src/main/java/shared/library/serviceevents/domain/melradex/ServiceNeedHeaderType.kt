/*
 * Lists the kinds of header a service need can carry.
 */
package shared.library.serviceevents.domain.melradex

enum class ServiceNeedHeaderType {
    FLEX, PROCARE, FREE_FORM;
}
