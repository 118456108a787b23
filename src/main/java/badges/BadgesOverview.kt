package badges

/**
 * The landing screen's badges row: whether the user has completed any badge (the server's flag)
 * and the badges to show.
 */
data class BadgesOverview(
    val hasBadges: Boolean?,
    val badges: List<BadgeUiModel>,
)
