/*
 * Provides two lazily built Ktor clients on the OkHttp engine that differ only in the enableAuth
 * flag given to installAllPlugins. Each client is built on the first getValue and reused
 * afterwards. Every client gets Logging and JSON ContentNegotiation. The authenticated client also
 * gets Auth, the reauth plugin and expectSuccess.
 */
package shared.library;

import app.dashboard.BearerReauthDependencies;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.auth.Auth;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.client.plugins.logging.Logging;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;

public abstract class PlatformHttpClient implements KoinComponent {
    /**
     * Without auth, expectSuccess is left at Ktor's default, so error statuses reach the caller as
     * responses rather than exceptions.
     */
    public static final Lazy<HttpClient> simpleClient = LazyKt.lazy(() -> HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> { installAllPlugins(config, false); return Unit.INSTANCE; }));
    public static final Lazy<HttpClient> authenticatedClient = LazyKt.lazy(() -> HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> { installAllPlugins(config, true); return Unit.INSTANCE; }));

    /**
     * Builds the authenticated client on the first call.
     */
    public static HttpClient getAuthenticatedClient() {
        return authenticatedClient.getValue();
    }

    /**
     * Installs logging and content negotiation; with [enableAuth] also auth and the reauth plugin.
     */
    public static void installAllPlugins(HttpClientConfig config, boolean enableAuth) {
        PlatformHttpPlugins platformPlugins = PlatformHttpPlugins.INSTANCE;
        Intrinsics.checkNotNullParameter(config, "<this>");
        config.install(Logging.Companion, HttpLoggingConfigurator.INSTANCE);
        config.install(ContentNegotiation.Plugin, JsonContentConfigurator.INSTANCE);
        if (enableAuth) {
            config.install(Auth.Plugin, BearerAuthConfigurator.INSTANCE);
            // Installed with an empty configuration block, so the dependencies keep the state
            // their constructor gives them.
            config.install(BearerReauthDependencies.plugin, dependencies -> Unit.INSTANCE);
            // Error statuses throw (ResponseException), which the repositories catch.
            config.setExpectSuccess(true);
        }
        if (platformPlugins != null) {
            // Applied after every other plugin, so its settings are added on top of them.
            platformPlugins.invoke(config);
        }
    }
}
