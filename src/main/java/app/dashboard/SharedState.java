/*
 * Process-wide static state: a pending-request list starting empty, isEnabled starting true and
 * isOffline false.
 */
package app.dashboard;

import java.util.ArrayList;

public abstract class SharedState {
    public static ArrayList pendingRequests = new ArrayList();
    public static boolean isEnabled;
    public static boolean isOffline;

    static {
        isEnabled = true;
    }
}
