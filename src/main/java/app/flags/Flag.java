/*
 * Contract every flag offers: remote key, expected value type, and settable value.
 */
package app.flags;

import kotlin.reflect.KClass;

public abstract class Flag {
    public abstract String getKey();
    public abstract Object getValue();
    public abstract KClass getType();
    public abstract void setValue(Object v);
}
