/*
 * Tests whether a region's code equals the given code, case-sensitively.
 */
package shared.library.utils.localization

private class RegionCodeFilter(private val regionCode: String) : (Regions) -> Boolean {
    override fun invoke(region: Regions) = region.regionCode == regionCode
}
