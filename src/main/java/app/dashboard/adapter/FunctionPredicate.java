/*
 * Adapts a Kotlin one-argument function returning Boolean to a Java Predicate; test unboxes the
 * result, so a null or non-Boolean result throws.
 */
package app.dashboard.adapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(value)).booleanValue();
    }

}
