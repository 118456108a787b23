/*
 * Pairs a handler function with a predicate function. The static block creates an AttributeKey
 * named "BodyInterceptor" but does not keep it.
 */
package app.network.ktor;

import app.attributes.AttributeKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BodyInterceptor {
    public final Function2 handler;
    public final Function1 predicate;

    static {
        new AttributeKey("BodyInterceptor");
    }

    public BodyInterceptor(Function2 handler, Function1 predicate) {
        this.handler = handler;
        this.predicate = predicate;
    }
}
