/*
 * Holds two lazies. instance is created under synchronization by RealmOperationsInjectDefault1
 * around a RealmOperations made in the static block. realm is opened by RealmOperationsOpenRealm
 * on the first getRealm. getKoin reads the global Koin, which must already be started.
 */
package shared.library;

import io.realm.kotlin.Realm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class RealmOperations implements KoinComponent {
    public static final Lazy instance;
    public static final Lazy realm;

    static {
        RealmOperations operations = new RealmOperations();
        instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RealmOperationsInjectDefault1(operations));
        realm = LazyKt.lazy(RealmOperationsOpenRealm.INSTANCE);
    }

    public static Realm getRealm() {
        // Opens the Realm on the first call and returns the same one afterwards.
        return (Realm) realm.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
