/*
 * Builds a root scope object from the given Koin instance and the static RootPathKey qualifier,
 * and keeps it in rootScope. The scope's a field is recorded in the scopeIds set.
 */
package di.koin;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.path.RootPathKey;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;

public final class KoinScopeRegistry {

    public final org.koin.core.scope.a_2 rootScope;
    public final HashSet scopeIds = new HashSet();

    public KoinScopeRegistry(Koin _koin) {
        Intrinsics.o(_koin, "_koin");
        ConcurrentHashMap scopes = new ConcurrentHashMap();
        org.koin.core.scope.a_2 rootScope = new org.koin.core.scope.a_2(rootQualifier, _koin);
        this.rootScope = rootScope;
        scopeIds.add(rootScope.a);
        scopes.put(rootScope.b, rootScope);
    }

    /**
     * Static qualifier shared by every registry, so each registry builds its root scope with the
     * same qualifier instance.
     */
    public static final RootPathKey rootQualifier = new RootPathKey();
}
