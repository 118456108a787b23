/*
 * Defines three check step values; no behaviour or ordering logic is attached.
 */
package shared.library.checklist.domain.performcheck

enum class CheckStep {
    START,
    ITEM_CHECK,
    SEND,
}
