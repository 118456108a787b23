/*
 * Kinds of disturbance banner; there is one kind, the error banner.
 */
package shared.library.disturbancebanner

enum class DisturbanceBannerType {
    RH_ERROR_BANNER
}
