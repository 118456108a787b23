/*
 * Lists thirty app languages, each with the two-letter code it is stored under; the entries run in
 * alphabetical order of that code, not of the language name.
 */
package shared.library.utils.localization

/**
 * The app's languages and their ISO 639-1 codes: the languages of the supported [Regions].
 */
enum class Languages(val languageCode: String) {
    BULGARIAN("bg"),
    CZECH("cs"),
    DANISH("da"),
    GERMAN("de"),
    ENGLISH("en"),
    SPANISH("es"),
    ESTONIAN("et"),
    FINNISH("fi"),
    FRENCH("fr"),
    CROATIAN("hr"),
    HUNGARIAN("hu"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KOREAN("ko"),
    LITHUANIAN("lt"),
    LATVIAN("lv"),
    /**
     * Norwegian uses "nb" (Bokmål), not "no", so a lookup by "no" finds no entry here.
     */
    NORWEGIAN("nb"),
    DUTCH("nl"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    ROMANIAN("ro"),
    RUSSIAN("ru"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    SERBIAN("sr"),
    SWEDISH("sv"),
    THAI("th"),
    TURKISH("tr"),
    UKRAINIAN("uk"),
    CHINESE("zh"),
}
