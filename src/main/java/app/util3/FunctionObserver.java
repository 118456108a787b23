/*
 * Adapts a one-argument function to a LiveData Observer, passing each changed value to it, with
 * equality and hash code taken from the wrapped function.
 */
package app.util3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is passed on as it arrives, with no cast or null check here.
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        // The other object must be both an Observer and a FunctionAdapter to compare
        // equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Two wrappers around the same function are equal, so a newly made wrapper matches one
        // created earlier.
        if (!Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
            areEqual = false;
        } else {
            areEqual = true;
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal wrappers share the function's hash.
        return this.function.hashCode();
    }
}
