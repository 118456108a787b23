package shared.library;

import app.dashboard.BearerReauthDependencies;

public abstract class PlatformHttpClient implements jm.a_2 {
    /**
     * Each client is built lazily on first access and then reused.
     */
    public static final wh.e_2 simpleClient = kotlin.a_2.d(PlatformHttpClient$simple$2.B);
    public static final wh.e_2 authenticatedClient = kotlin.a_2.d(PlatformHttpClient$authenticated$2.B);

    public static io.ktor.client.a_2 getAuthenticatedClient() {
        return (io.ktor.client.a_2) authenticatedClient.getValue();
    }

    /**
     * Installs logging and content negotiation; with [enableAuth] also auth and the reauth plugin.
     */
    public static void installAllPlugins(io.ktor.client.b_2 config, boolean enableAuth) {
        // Platform plugins are applied after all other plugins.
        PlatformHttpClient$installPlatformPlugins$1 platformPlugins = PlatformHttpClient$installPlatformPlugins$1.B;
        bh.g_2.o(config, "<this>");
        config.a(io.ktor.client.plugins.logging.b_2.e, PlatformHttpClientKt$installAllPlugins$1.B);
        config.a(io.ktor.client.plugins.contentnegotiation.b_2.c, PlatformHttpClientKt$installAllPlugins$2.B);
        // Auth setup, the reauth plugin and a further client configuration are installed in this
        // order, and only when enableAuth is true.
        if (enableAuth) {
            io.ktor.client.plugins.c_2.a(config, PlatformHttpClientKt$installAuth$1.B);
            io.ktor.client.b_2.b(config, BearerReauthDependencies.plugin);
            io.ktor.client.plugins.c_2.a(config, PlatformHttpClientKt$installAllPlugins$3.B);
        }
        if (platformPlugins != null) {
            platformPlugins.invoke(config);
        }
    }
}
