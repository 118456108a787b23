package app.dashboard;

import shared.library.RealmOperations;

public final class RealmCloseObserver implements androidx.lifecycle.f_2 {
    public static final RealmCloseObserver DEFAULT = new RealmCloseObserver();

    /**
     * Acts on the shared realm from RealmOperations each time the observed owner is destroyed.
     */
    @Override
    public final void onDestroy(androidx.lifecycle.w_2 owner) {
        ((io.realm.kotlin.internal.e_2) RealmOperations.getRealm()).a();
    }
}
