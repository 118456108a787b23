/*
 * Adapts a one-argument function to a dialog click listener, passing the index of the clicked
 * button to that function.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function1 action;

    public ActionClickListener(Function1 function1) {
        this.action = function1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Function1 function1 = this.action;
        // A null action is only detected here, when a click happens, not when the listener is
        // built.
        Intrinsics.checkNotNullParameter(function1, "$action");
        function1.invoke(Integer.valueOf(which));
    }
}
