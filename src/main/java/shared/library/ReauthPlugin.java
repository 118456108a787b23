package shared.library;

import app.dashboard.BearerReauthDependencies;

import io.ktor.client.plugins.l_2;

import jg.k_2;
import jg.u_2;

import kotlin.jvm.functions.Function1;

/**
 * b builds the dependencies from a configuration block, and a adds the reauth interceptor to the
 * client's send plugin.
 */
public final class ReauthPlugin implements k_2, jm.a_2 {
    @Override
    public final void a(Object plugin, io.ktor.client.a_2 scope) {
        bh.g_2.o((BearerReauthDependencies) plugin, "plugin");
        bh.g_2.o(scope, "scope");
        l_2 sendKey = u_2.c;
        u_2 sendPlugin = (u_2) jg.l_2.a(scope);
        // Intercept outgoing requests of the client
        BearerReauth$Feature$install$1 interceptor = new BearerReauth$Feature$install$1(3, null);
        // Each install appends another interceptor, so installing twice on one client adds two.
        sendPlugin.b.add(interceptor);
    }

    @Override
    public final Object b(Function1 function) {
        BearerReauthDependencies dependencies = new BearerReauthDependencies();
        function.invoke(dependencies);
        return dependencies;
    }

    @Override
    public final wg.a_2 getKey() {
        return BearerReauthDependencies.key;
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
