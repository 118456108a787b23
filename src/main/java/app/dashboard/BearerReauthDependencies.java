/*
 * Static holders for bearer reauthentication: a shared ReauthPlugin, the Ktor attribute key
 * "BearerReauth", and a token store built lazily from that plugin.
 */
package app.dashboard;

import auth.AuthTokenStore;
import io.ktor.util.AttributeKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.BearerReauthTokenStoreProvider;
import shared.library.ReauthPlugin;

public final class BearerReauthDependencies {
    public static final ReauthPlugin plugin = new ReauthPlugin();
    public static final AttributeKey<BearerReauthDependencies> key = new AttributeKey<>("BearerReauth");
    /**
     * Synchronized mode runs the provider only once, even when several threads ask for the value
     * first.
     */
    public static final Lazy<AuthTokenStore> reauthService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new BearerReauthTokenStoreProvider(BearerReauthDependencies.plugin));
}
