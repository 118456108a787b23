/*
 * Exposes one request to code that runs alongside a client call. The constructor copies method,
 * URL, body and attributes from the request data once, so later reads return those captured
 * references. The coroutine context, by contrast, is fetched from the call on each read.
 */
package http.client.data;

import attributes.Attributes;

import app.coroutines.CoroutineContext;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Url;

import message.HttpMethod;
import message.Properties;

public final class DefaultHttpRequestContext implements HttpRequestContext {
    public final HttpClientCall call;
    public final HttpMethod method;
    public final Url url;
    public final Properties body;
    public final Attributes attributes;

    /**
     * Only these four fields are taken; the request data's body content and execution flag are not
     * kept here.
     */
    public DefaultHttpRequestContext(HttpClientCall httpClientCall, HttpRequestData httpRequestData) {
        this.call = httpClientCall;
        this.method = httpRequestData.method;
        this.url = httpRequestData.url;
        this.body = httpRequestData.body;
        this.attributes = httpRequestData.attributes;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    @Override
    public final Properties getBody() {
        return this.body;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }
}
