/*
 * Holds the result of one call: status, headers, protocol version, body channel and the coroutine
 * context it belongs to. It also carries the request time passed in and a response time of its
 * own.
 */
package http.client.data;

import app.coroutines.CoroutineContext;

import date.Timestamp;
import date.TimestampFactory;

import io.ktor.utils.io.ByteReadChannel;

import message.HttpProtocolVersion;
import message.OutgoingStatus;
import message.Properties;
import message.PropertiesImpl;

public final class HttpResponseData {
    public final OutgoingStatus status;
    public final Timestamp requestTime;
    public final Properties headers;
    public final HttpProtocolVersion version;
    public final Object body;
    public final CoroutineContext callContext;
    public final Timestamp responseTime;

    public HttpResponseData(OutgoingStatus status, Timestamp requestTime, PropertiesImpl headers,
                            HttpProtocolVersion version, ByteReadChannel body, CoroutineContext callContext) {
        this.status = status;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // Unlike requestTime, this is not supplied by the caller but created here through
        // TimestampFactory when the object is constructed.
        this.responseTime = TimestampFactory.create(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + status + ')';
    }
}
