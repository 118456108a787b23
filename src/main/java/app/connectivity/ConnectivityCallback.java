/*
 * Turns Android network callback events into ConnectivityObserver.Status values and passes each
 * one to the single function given at construction. Each override first lets the base
 * NetworkCallback run, then invokes the function with Available, Lost or Unavailable, and ignores
 * whatever the function returns.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.garvivik.driverapp.android.mobile.utils.connectivity.ConnectivityObserver;

import kotlin.jvm.functions.Function1;

/**
 * Forwards network availability changes to the observer as {@link ConnectivityObserver.Status} values.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Receives each status; NetworkConnectivityObserver hands the statuses on to its flow.
     */
    public final Function1<ConnectivityObserver.Status, Object> observer;

    public ConnectivityCallback(Function1<ConnectivityObserver.Status, Object> observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Available;
        observer.invoke(status);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Lost;
        observer.invoke(status);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Unavailable;
        // onUnavailable receives no Network, so this status cannot tell which network request
        // failed.
        observer.invoke(status);
    }
}
