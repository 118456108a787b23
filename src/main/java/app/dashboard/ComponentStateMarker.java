package app.dashboard;

/**
 * A DashboardComponent that tells the user when the session has expired.
 */
public interface ComponentStateMarker extends DashboardComponent {
    void showSessionExpiredDialog();
}
