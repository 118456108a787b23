package app.badges;

/**
 * The screen that holds the badge grid (BadgeListFragment): a tapped badge opens its details from
 * there.
 */
public interface ToolbarFragmentHost {
}
