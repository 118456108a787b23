/*
 * Names the date pattern strings used across features, one constant per screen or purpose, each
 * holding its pattern in formatString. Several constants carry identical patterns; DAILY_PROFILE,
 * DEFECT_REPORT and DRIVE_TIME_ISO all use yyyy-MM-dd.
 */
package shared.library

enum class DateFormats(val formatString: String) {
    ISO(formatString = "yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * The quoted 'Z' is a literal letter, not a zone offset, so this pattern neither reads nor
     * writes an offset.
     */
    ISO_TZ(formatString = "yyyy-MM-dd'T'HH:mm:ss'Z'"),
    ISO_TZ_MS(formatString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    ISO_TZ_LONG(formatString = "yyyy-MM-dd'T'HH:mm:ssZZZZ"),
    DAILY_PROFILE(formatString = "yyyy-MM-dd"),
    SERVICE_BOOKING_SHORT(formatString = "dd LLL"), // 01 Nov
    SERVICE_BOOKING_LONG(formatString = "dd LLL, HH:mm"), // 01 Nov, 07:15
    SERVICE_BOOKING_FULL(formatString = "dd LLL yyyy, HH:mm"), // 01 Nov 2002, 07:15
    /**
     * A single H drops the leading zero for hours below ten, unlike the HH of DRIVE_TIME_SHORT.
     */
    TIME_24H_SINGLE_DIGIT_HOUR(formatString = "H:mm"),
    DEFECT_REPORT(formatString = "yyyy-MM-dd"),
    DAY_FULL_NAME(formatString = "EEEE"),
    DAY_TWO_LETTER(formatString = "EE"),
    DAY_THREE_LETTERS(formatString = "EEE"),
    /**
     * Fixed-width digits only, so two values formatted with this pattern compare as strings in
     * date order.
     */
    DAY_COMPARE(formatString = "yyyyMMdd"),
    DRIVE_TIME_SHORT(formatString = "HH:mm"),
    DRIVE_TIME_LONG(formatString = "dd/MM/yyyy-HH:mm"),
    DRIVE_TIME_ISO(formatString = "yyyy-MM-dd"),
    DONE_CHECKLIST(formatString = "yyyy-MM-dd, HH:mm"),
    SERVICE_NEEDS(formatString = "MMM dd, HH:mm"),
    HOUR(formatString = "HH"),
    MINUTE(formatString = "mm"),
    DAY_NUMBER(formatString = "d"),
    SCHEDULED_DEPARTURE_TIME(formatString = "yyyy-MM-dd HH:mm"),
    SCHEDULED_DEPARTURE_LONG(formatString = "EEE dd MMM"),
    DEPARTURE_DETAILS_TITLE(formatString = "dd MMM HH:mm"),
    DEPARTURE_DATE_TIME(formatString = "EEE dd MMM HH:mm"),
    PRECONDITION_CAB(formatString = "yyyy-MM-dd HH:mm"),
    DRIVER_EVALUATION(formatString = "dd MMM yyyy"),
    MONTH_THREE_LETTERS(formatString = "MMM"),
    FULL_MONTH_NAME(formatString = "MMMM"),
    DRIVER_EVALUATION_DAY_AND_MONTH(formatString = "d MMM"),
    DRIVER_EVALUATION_DAY_MONTH_YEAR(formatString = "d MMM yyyy"),
    WEEK_NUMBER(formatString = "w"),
    ECO_DRIVER(formatString = "dd MMM yyyy"),
    ECO_DRIVER_INPUT(formatString = "yyyy-MM-dd"),
    /**
     * Seven fractional-second letters, unlike the three in ISO_TZ_MS.
     */
    ECO_DRIVER_ISO_LONG(formatString = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"),
}
