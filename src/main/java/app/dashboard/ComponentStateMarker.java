package app.dashboard;

/**
 * Has no members; it only marks a type as a DashboardComponent.
 */
public interface ComponentStateMarker extends DashboardComponent {
}
