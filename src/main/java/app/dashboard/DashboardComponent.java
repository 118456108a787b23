package app.dashboard;

/**
 * A screen part that registers in SharedState.pendingRequests to hear about connectivity and
 * session changes.
 */
public interface DashboardComponent {
}
