/*
 * Dashboard component that can be told to refresh or to dismiss.
 */
package app.dashboard;

public interface Refreshable extends DashboardComponent {
    void dismiss();
    void refresh();
}
