package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.garvivik.driverapp.android.mobile.utils.connectivity.ConnectivityObserver;

import zk.ChannelProducer;
import zk.EmitScope;

/**
 * Forwards network availability changes to the observer as {@link ConnectivityObserver.Status} values.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Must be a ChannelProducer, because every callback casts it to one before emitting.
     */
    public final EmitScope observer;

    public ConnectivityCallback(EmitScope observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final void onAvailable(Network network) {
        // Each callback calls super first, then emits exactly one status for that event.
        super.onAvailable(network);
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Available;
        ((ChannelProducer) observer).emit(status);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Lost;
        ((ChannelProducer) observer).emit(status);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        ConnectivityObserver.Status status = ConnectivityObserver.Status.Unavailable;
        ((ChannelProducer) observer).emit(status);
    }
}
