/*
 * Two lifecycle events usable wherever an AnalyticsEventBase is expected, carrying no key string.
 */
package shared.library.analytics

import analytics.AnalyticsEventBase

enum class AnalyticsLifecycleEvent : AnalyticsEventBase { RESUME, PAUSE }
