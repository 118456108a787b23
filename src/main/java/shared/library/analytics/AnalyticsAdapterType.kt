/*
 * Lists the analytics adapter choices; the empty companion allows companion extension functions.
 */
package shared.library.analytics

enum class AnalyticsAdapterType { ADOBE, TEST;

    companion object
}
