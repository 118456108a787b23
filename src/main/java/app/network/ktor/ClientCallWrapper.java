/*
 * An HttpClientCall subclass that adds nothing beyond passing the client to the superclass.
 */
package app.network.ktor;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class ClientCallWrapper extends HttpClientCall {
    public ClientCallWrapper(HttpClient client) {
        super(client);
    }
}
