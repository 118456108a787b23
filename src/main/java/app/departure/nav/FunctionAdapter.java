package app.departure.nav;

import kotlin.jvm.functions.Function1;

/**
 * Pairs an integer kind with a Function1 callback and stores both unchanged.
 */
public final class FunctionAdapter implements com.google.android.material.datepicker.v_2  {
    public final int kind;
    public final Function1 callback;

    public FunctionAdapter(int i, Function1 function1){
        this.kind = i;
        this.callback = function1;
    }
}
