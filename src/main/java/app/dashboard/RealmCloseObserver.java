/*
 * Lifecycle observer that closes the realm from RealmOperations.getRealm() when its owner is
 * destroyed; DEFAULT is one shared instance.
 */
package app.dashboard;

import shared.library.RealmOperations;

public final class RealmCloseObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public static final RealmCloseObserver DEFAULT = new RealmCloseObserver();

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        RealmOperations.getRealm().close();
    }
}
