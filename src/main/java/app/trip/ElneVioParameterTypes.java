/*
 * Exposes ElneVioParameter's constants as a Kotlin EnumEntries list, built once when the class
 * loads.
 */
package app.trip;

import shared.library.elnevio.domain.ElneVioParameter;

public abstract class ElneVioParameterTypes {
    public static final kotlin.enums.EnumEntries parameterEntries = kotlin.enums.EnumEntriesKt.enumEntries(ElneVioParameter.values());
}
