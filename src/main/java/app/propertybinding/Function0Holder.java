/*
 * Holds one no-argument Kotlin function, fixed at construction in a public final field.
 */
package app.propertybinding;

import kotlin.jvm.functions.Function0;

public final class Function0Holder {
    public final Function0 callback;

    public Function0Holder(Function0 function0) {
        this.callback = function0;
    }
}
