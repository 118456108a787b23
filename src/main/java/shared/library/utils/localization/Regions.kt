/*
 * Lists the regions the app supports, each with an uppercase two-letter ISO 3166-1 alpha-2 country
 * code; RegionCodeFilter compares these codes exactly, so case matters.
 */
package shared.library.utils.localization

/**
 * Class containing all app supported regions and their respective regionCode values.
 */
enum class Regions(val regionCode: String) {
    BULGARIA("BG"),
    CZECHIA("CZ"),
    DENMARK("DK"),
    GERMANY("DE"),
    /**
     * The code here is GB, not UK, so lookups by code must use GB.
     */
    UK("GB"),
    SPAIN("ES"),
    ESTONIA("EE"),
    FINLAND("FI"),
    FRANCE("FR"),
    CROATIA("HR"),
    HUNGARY("HU"),
    ITALY("IT"),
    JAPAN("JP"),
    KOREAN("KR"),
    LITHUANIA("LT"),
    LATVIA("LV"),
    NORWAY("NO"),
    NETHERLANDS("NL"),
    POLAND("PL"),
    BRAZIL("BR"),
    PORTUGAL("PT"),
    ROMANIA("RO"),
    RUSSIA("RU"),
    SLOVAKIA("SK"),
    SLOVENIA("SI"),
    SERBIA("RS"),
    SWEDEN("SE"),
    THAILAND("TH"),
    TURKEY("TR"),
    UKRAINE("UA"),
    CHINA("CN"),
    TAIWAN("TW");

    companion object
}
