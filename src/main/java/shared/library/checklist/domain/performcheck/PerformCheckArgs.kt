/*
 * Six argument keys for performing a check, visible only within this module.
 */
package shared.library.checklist.domain.performcheck

internal enum class PerformCheckArgs {
    EQUIPMENT_TYPE,
    CHECKLIST,
    ITEM_ID,
    ITEM_CHECK_RESULT,
    IS_DEFECT_REPORTING_SKIPPED,
    DEFECTS,
    ;
}
