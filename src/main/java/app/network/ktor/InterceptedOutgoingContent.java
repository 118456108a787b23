/*
 * getContent and getCall return the values given to the constructor. Status, version, request and
 * response times, and properties are forwarded to the delegate each time they are asked for, so
 * they stay in step with it.
 */
package app.network.ktor;

import app.coroutines.CoroutineContext;
import app.date.Timestamp;
import app.http.OutgoingStatus;
import app.http.Properties;
import app.http.ProtocolVersion;
import app.response.ClientResponse;

import io.ktor.client.call.HttpClientCall;
import io.ktor.utils.io.e_2;

// Response that serves the given content while taking everything else from the wrapped response
public final class InterceptedOutgoingContent extends ClientResponse {
    public final HttpClientCall call;
    public final e_2 content;
    public final CoroutineContext headers;
    public final ClientResponse delegate;

    /**
     * call must be a ClientCallWrapper here, though it is stored and returned as a plain
     * HttpClientCall.
     */
    public InterceptedOutgoingContent(ClientCallWrapper call, e_2 content, ClientResponse delegate) {
        this.call = call;
        this.content = content;
        this.delegate = delegate;
        // The coroutine context is read once at construction, so later changes on the delegate are
        // not seen, unlike the forwarded getters below.
        this.headers = delegate.getCoroutineContext();
    }

    @Override
    public final Properties getProperties() {
        return this.delegate.getProperties();
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.headers;
    }

    @Override
    public final e_2 getContent() {
        return this.content;
    }

    @Override
    public final Timestamp getRequestTime() {
        return this.delegate.getRequestTime();
    }

    @Override
    public final Timestamp getResponseTime() {
        return this.delegate.getResponseTime();
    }

    @Override
    public final OutgoingStatus getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.delegate.getVersion();
    }
}
