package app.departure.nav

/**
 * The note row the departure list ends with once it scrolls (the add button would cover the last
 * departure): shows the limited-scope info label. All instances are the same item.
 */
class LimitedScopeInfoUiModel {
    override fun equals(other: Any?): Boolean = other is LimitedScopeInfoUiModel

    override fun hashCode(): Int = LimitedScopeInfoUiModel::class.hashCode()
}
