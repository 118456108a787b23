/*
 * Bundles everything about one outgoing request in final fields. At construction it also reads the
 * capabilities map from the attributes and keeps that map's key set, so callers can see which
 * capabilities are present without searching the map. getPluginAttribute instead looks up one
 * entry in that map on each call.
 */
package http.client.data;

import attributes.Attributes;
import attributes.AttributeKey;
import attributes.MutableAttributes;

import body.OutgoingBody;

import engine.ClientAttributes;

import features.PluginKeys;

import io.ktor.client.plugins.m_2;
import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import jobs.StatusFlag;

import kotlin.collections.EmptySet;

import message.HttpMethod;
import message.Properties;
import message.PropertiesImpl;

public final class HttpRequestData {
    public final Url url;
    public final HttpMethod method;
    public final Properties body;
    public final OutgoingBody bodyContent;
    public final StatusFlag executionContext;
    public final Attributes attributes;
    /**
     * Holds the capabilities map's key set, or an empty set when the attributes hold no such map.
     */
    public final Set attributeKeys;

    public HttpRequestData(Url url, HttpMethod httpMethod, PropertiesImpl outgoingContent,
                           OutgoingBody body, StatusFlag executionContext, MutableAttributes attributes) {
        this.url = url;
        this.method = httpMethod;
        this.body = outgoingContent;
        this.bodyContent = body;
        this.executionContext = executionContext;
        this.attributes = attributes;
        Map map = (Map) attributes.getOrNull(ClientAttributes.CAPABILITIES_KEY);
        Set keys;
        if (map == null || (keys = map.keySet()) == null) {
            keys = EmptySet.INSTANCE;
        }
        this.attributeKeys = keys;
    }

    public final Object getPluginAttribute() {
        m_2 capability = PluginKeys.CAPABILITY;
        AttributeKey attributeKey = ClientAttributes.CAPABILITIES_KEY;
        Map map = (Map) this.attributes.getOrNull(attributeKey);
        // Returns null when the attributes have no capabilities map or the map has no entry for
        // the PluginKeys capability key.
        return map != null ? map.get(capability) : null;
    }

    @Override
    public final String toString() {
        // Only the URL and method appear; the body and attributes are left out of the text.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
