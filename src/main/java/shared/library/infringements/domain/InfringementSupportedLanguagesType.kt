package shared.library.infringements.domain

import infringement.InfringementLanguageResolver

/**
 * Each entry pairs a locale with the code sent to the service.
 */
enum class InfringementSupportedLanguagesType(val languageCode: String) {
    EN_GB(""),
    SV_SE("SV"),
    FR_FR("FR"),
    DE_DE("DE"),
    ES_ES("ES"),
    IT_IT("IT"),
    NL_NL("NL"),
    NB_NO("NB"),
    DA_DK("DA"),
    FI_FI("FI"),
    ET_EE("ET"),
    PL_PL("PL"),
    CS_CZ("CS"),
    HU_HU("HU"),
    PT_PT("PT"),
    LV_LV("LV"),
    LT_LT("LT"),
    RU_RU("RU"),
    RO_RO("RO"),
    SI_SI("SI"),
    HR_HR("HR");

    /**
     * The companion hands on to the resolver so resolveFromCode is called on the enum type itself.
     */
    companion object {
        fun resolveFromCode(languageCode: String) = InfringementLanguageResolver.fromLanguageCode(languageCode)
    }
}
