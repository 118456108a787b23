/*
 * Holds a single shared attribute key named BodyTypeAttributeKey.
 */
package http.client.data;

import attributes.AttributeKey;

public abstract class BodyTypeAttributes {
    public static final AttributeKey BodyTypeKey = new AttributeKey("BodyTypeAttributeKey");
}
