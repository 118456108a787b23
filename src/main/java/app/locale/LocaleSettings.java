/*
 * Holds a chosen language, with English and the UK as defaults; the constructor rejects a null
 * language or region, then stores only the language.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import shared.library.utils.localization.Languages;
import shared.library.utils.localization.Regions;

public final class LocaleSettings {
    public static final Languages DEFAULT_LANGUAGE = Languages.ENGLISH;
    public static final Regions DEFAULT_REGION = Regions.UK;

    public final Languages language;

    public LocaleSettings(Languages language, Regions region) {
        // Both checks run before the assignment, so a null argument throws and no instance is
        // built.
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(region, "region");
        this.language = language;
    }
}
