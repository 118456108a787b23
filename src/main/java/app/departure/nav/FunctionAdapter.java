package app.departure.nav;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a date picker's confirmed day to a Function1 callback; kind is kept as given.
 */
public final class FunctionAdapter implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final int kind;
    public final Function1 callback;

    public FunctionAdapter(int i, Function1 function1){
        this.kind = i;
        this.callback = function1;
    }

    /** The picked day (epoch millis) goes to the callback. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
