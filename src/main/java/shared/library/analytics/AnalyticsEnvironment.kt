/*
 * Names the two analytics environments as plain constants with no values.
 */
package shared.library.analytics

enum class AnalyticsEnvironment { DEVELOPMENT, PRODUCTION }
