/*
 * Three-way bucket for when data was last updated: today, yesterday or older.
 */
package shared.library

enum class LastUpdatedDayEnum {
    TODAY,
    YESTERDAY,
    OLDER
}
