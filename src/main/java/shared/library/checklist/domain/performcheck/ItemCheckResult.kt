/*
 * Three possible outcomes for a single checklist item, including one for not yet checked.
 */
package shared.library.checklist.domain.performcheck

enum class ItemCheckResult {
    POSITIVE,
    NEGATIVE,
    UNCHECKED
}
