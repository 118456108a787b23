/*
 * Ktor client plugin for bearer reauthentication. prepare creates BearerReauthDependencies and
 * runs the configuration block on it. install fetches the client's HttpSend plugin and adds a
 * BearerReauthSendInterceptor, so every request sent goes through it. getKey returns
 * BearerReauthDependencies.key, under which Ktor stores the plugin. Koin lookups go through
 * GlobalContext.
 */
package shared.library;

import app.dashboard.BearerReauthDependencies;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;
import io.ktor.util.AttributeKey;

import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.functions.Function1;

/**
 * prepare builds the dependencies from a configuration block, and install adds the reauth interceptor to the
 * client's send plugin.
 */
public final class ReauthPlugin implements HttpClientPlugin<BearerReauthDependencies, BearerReauthDependencies>, KoinComponent {
    @Override
    public final void install(BearerReauthDependencies plugin, HttpClient scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin, "plugin");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        HttpSend.Plugin sendKey = HttpSend.Plugin;
        // Ktor's plugin() throws if HttpSend is not installed on this client.
        HttpSend sendPlugin = HttpClientPluginKt.plugin(scope, sendKey);
        // Intercept outgoing requests of the client
        BearerReauthSendInterceptor interceptor = new BearerReauthSendInterceptor();
        // A new interceptor is added on each install, so installing twice on one client adds it
        // twice.
        sendPlugin.intercept(interceptor);
    }

    @Override
    public final BearerReauthDependencies prepare(Function1<? super BearerReauthDependencies, Unit> function) {
        BearerReauthDependencies dependencies = new BearerReauthDependencies();
        // The block fills in the new instance before it is returned as the plugin's configuration.
        function.invoke(dependencies);
        return dependencies;
    }

    @Override
    public final AttributeKey<BearerReauthDependencies> getKey() {
        // Must stay unique per plugin; Ktor finds the installed instance by this key.
        return BearerReauthDependencies.key;
    }

    @Override
    public final Koin getKoin() {
        // Fails if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
