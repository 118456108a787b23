/*
 * The refresh layout's three states: idle, rolling and triggering.
 */
package unnamed

internal enum class `SimpleSwipeRefreshLayout$State` {
    IDLE,
    ROLLING,
    TRIGGERING,
}
