/*
 * Read-only view of an outgoing request, giving its URL, method, attributes and the coroutine
 * context it runs in.
 */
package http.client.data;

import attributes.Attributes;

import app.coroutines.CoroutineContext;

import io.ktor.http.Url;

import app.coroutines.resume.VehicleSession;

import message.HttpMethod;
import message.HttpRequest;

public interface HttpRequestContext extends HttpRequest, VehicleSession {
    Url getUrl();

    HttpMethod getMethod();

    @Override
    CoroutineContext getCoroutineContext();

    Attributes getAttributes();
}
