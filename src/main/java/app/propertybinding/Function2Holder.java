/*
 * Holds one two-argument Kotlin function, fixed at construction in a public final field.
 */
package app.propertybinding;

import kotlin.jvm.functions.Function2;

public final class Function2Holder {
    public final Function2 callback;

    public Function2Holder(Function2 function2) {
        this.callback = function2;
    }
}
