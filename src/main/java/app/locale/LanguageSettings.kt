package app.locale

import java.util.Locale
import shared.library.utils.localization.Languages
import shared.library.utils.localization.Regions

/**
 * The app's language and region for a device locale; a language or country the app does not support falls back
 * to LocaleSettings.DEFAULT_LANGUAGE / DEFAULT_REGION. Norwegian "no" counts as "nb".
 */
fun languageSettingsOf(locale: Locale): LocaleSettings {
    val code = if (locale.language == "no") "nb" else locale.language
    val language = Languages.entries.firstOrNull { it.languageCode == code } ?: LocaleSettings.DEFAULT_LANGUAGE
    val region = Regions.entries.firstOrNull { it.regionCode == locale.country } ?: LocaleSettings.DEFAULT_REGION
    return LocaleSettings(language, region)
}
