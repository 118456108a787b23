/*
 * Gives a coroutine context element that holds one key and acts as a one-element context. getKey
 * returns the stored key, lookup and removal go to CoroutineContextUtils, and combining goes to
 * CoroutineContexts.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContexts;
import kotlin.jvm.functions.Function2;

import app.core.compat.CoroutineContextUtils;

/**
 * Defines a {@link CoroutineContextElement} that wraps a given key.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContextElement {

    public final CoroutineContextKey key;

    public AbstractCoroutineContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The element is its own only entry, so the operation runs exactly once, with the initial
        // value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return CoroutineContextUtils.getElement(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return CoroutineContextUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContexts.plus(this, context);
    }
}
